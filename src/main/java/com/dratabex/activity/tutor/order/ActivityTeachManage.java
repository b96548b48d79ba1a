/*
 * Shows a paged list of teaching diary entries for one trade and lets the tutor write new ones.
 * Both the "trade_no" and "status" extras are required, and the activity finishes without them.
 * Refreshing and scroll loading call loadDiaries with pageOffset and pageSize;
 * TeachingDiaryListEvent replaces or extends the list, and TutorLoadEvent restarts from the first
 * page. The status picks the empty-page hint and decides whether the write buttons stay visible.
 */
package com.dratabex.activity.tutor.order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.TeachingDiaryAdapter;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorLoadEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachingDiaryListEvent;
import com.dratabex.rbean.main.tutor.TeachersViewTeachingDiaryBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 管理授课
 */
public class ActivityTeachManage extends BaseActivity {

	// 日期格式化
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	// 管理授课列表
	private List<TeachersViewTeachingDiaryBean> diaries;
	// 管理授课列表adapter
	private TeachingDiaryAdapter adapter;
	// 管理授课列表内布局
	private ListView listView;
	// 分页
	Long pageOffset = 0L;
	/**
	 * A page size of 10 matches the literal 10 used in the list handler to detect the first and
	 * last pages.
	 */
	private Long pageSize = 10L;
	// 管理授课列表
	private PullToRefreshListView refreshListView;
	
	private RelativeLayout emptyLayout;
	
	private TextView noteText;
	/**
	 * Hint 0 is used for status "0", hint 1 for status "1", and hint 2 for any other status.
	 */
	private String[] noteHints = {"只有课程开始后才能写评语哦~", "您还没写任何评语呢，快去写一写吧～", "您还没给学生写过评语呢~"};
	
	
	/**
	 * @Description 加载老师教学日记列表[通用]
	 */
	final void loadDiaries() {
		// Sends the trade number with the current offset and page size; it is package-visible so
		// the refresh listener in this package can call it.
		dataCenter.getNetClient().viewTeachingDiaryList(tradeNo, pageOffset, pageSize);
	}
	
	// trade_no
	private String tradeNo = null;
	// status
	private String status = null;
	
	private Button topRightButton; // 右上方写评语按钮
	private Button pageButton; // 内容页的写评语按钮
	
	// 右上方写评语按钮跳转
	public void write(View v){
		// Opens the comment page for the same trade number.
		Intent intent=new Intent(this, ActivityEvaluation.class);
		intent.putExtra("trade_no", tradeNo);
		startActivity(intent);
	}
	
	/**
	 * 返回
	 */
	@Override
	public void back(View v) {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_teaching_diary);
		
		//获取trade_no、status
		Intent intent = this.getIntent();
		this.tradeNo = intent.getStringExtra("trade_no");  // tradeno
		status=intent.getStringExtra("status");
		
		// A missing or empty trade number or status ends the activity before any view is bound.
		if(null == this.tradeNo || "".equals(this.tradeNo) || null == status || "".equals(status)){
			finish();
		} else{
			topRightButton = (Button) findViewById(R.id.main_top_right_btn);
			emptyLayout = (RelativeLayout) findViewById(R.id.teacher_diary_page_bg);
			pageButton = (Button) findViewById(R.id.teacher_diary_page);
			noteText = (TextView) findViewById(R.id.activity_teacher_diary_notetext);
			
			refreshListView = (PullToRefreshListView) this
					.findViewById(R.id.pullto_listview);
			// Pull-up loading is off and scroll loading is on, so further pages load by scrolling
			// to the end of the list.
			refreshListView.setPullLoadEnabled(false);
			refreshListView.setScrollLoadEnabled(true);
			
			diaries = new ArrayList<TeachersViewTeachingDiaryBean>();
			adapter = new TeachingDiaryAdapter( this,
					diaries);
			listView = refreshListView.getRefreshableView();
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new TeachManageItemClickListener(ActivityTeachManage.this));  // 点击对应item
			
			// 刷新监听
			refreshListView.setOnRefreshListener(new TeachManageRefreshListener(this));
	
			long time = System.currentTimeMillis();
			String formatedTime = (0L == time) ? ""
					: dateFormat.format(new Date(time));
			refreshListView.setLastUpdatedLabel(formatedTime);
	
			listView.setDivider(null);
			// Starts a refresh when the page opens, so the list fills without any user action.
			refreshListView.doPullRefreshing(true);
			
			if("0".equals(status)){  // 授课未开始
				noteText.setText(noteHints[0]);
			} else if("1".equals(status)){  // 授课已开始，暂无评语
				noteText.setText(noteHints[1]);
			} else {
				noteText.setText(noteHints[2]);
			}
		}
	}

	/**
	 * @Description 图片加载的后处理
	 * @param event
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(ImageLoadedEvent event){
		// Rows are found by their URL tag within the ListView, so only a row currently holding
		// that tag receives the bitmap.
		if(null == event || null == event.getSource() || !"ActivityTeachManage".equals(event.getSource()))
			return;

		// 结果处理
		String url = event.getUrl();
		BitmapCache bc=BitmapCache.getInstance(context);
		ImageView iv = (ImageView) listView.findViewWithTag(url);
		Bitmap bm;
		if(CommonUtils.isEmpty(url))  // 没有tag或者tag（url）为空
		{
		} else  // url有效
		{
			bm = bc.get(CommonUtils.toCacheKey(url));// 有bitmap
			if (null != iv)  // 为ListView中的ImageView，显示图片，没有则不处理
			{
				iv.setImageBitmap(bm);
			}
		}
	}

	/**
	 * 查看图片缓存本地获取
	 * @param event
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(ImageFileEvent event){
		if(null == event || null==event.getSource() || !"ActivityTeachManage".equals(event.getSource()))
			return;

		// 结果处理
		String url = event.getUrl();
		String fileName = event.getCacheKey();

		ImageView iv = (ImageView) listView.findViewWithTag(url);
		DiskCache mDiskCache = ImageCacheManager.getInstance(context).getDiskCache();
		FileInputStream inputStream = null;
		try {
			CacheEntry entry = mDiskCache.get(fileName);
			FileDescriptor fd=null;
			if (entry != null) {
				inputStream = (FileInputStream) entry.getInputStream();
				fd = inputStream.getFD(); 
			}
			Bitmap bmFile = null;
			if (fd != null) {
				bmFile = BitmapFactory.decodeFileDescriptor(fd);
			}
			if(null != iv && null != bmFile)  // 为ListView中的ImageView，显示图片，没有则不处理
			{
				iv.setImageBitmap(bmFile);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the stream even when getFD or decoding throws.
			CommonUtils.closeQuietly(inputStream);
		}
	}
	
	@SuppressWarnings("unused")
	public void onEventMainThread(TutorLoadEvent event){
		// Resets paging to the first page of 10 and reloads; this is the same event type the
		// comment page handles after a submit.
		pageOffset = 0L;
		pageSize = 10L;
		loadDiaries();
	}
	
	/**
	 * 加载管理授课列表
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(TeachingDiaryListEvent event){
		// Both refresh indicators are stopped first, whatever the result.
		refreshListView.onPullDownRefreshComplete();
		refreshListView.onPullUpRefreshComplete();
		if(event!=null && 200 == event.getCode()){
			// A page of fewer than 10 items is taken as the last one, which stops scroll loading.
			if (event.getCount() < 10) {  // size不足则表示已经刷完
				refreshListView.setHasMoreData(false);
			}
			pageOffset = event.getOffset();
			// The list is cleared when the returned offset is below 10, or when it is exactly 10
			// with 10 items. For example, offset 10 with 10 items replaces the list, while offset
			// 20 appends to it.
			if(pageOffset < 10)
			{
				diaries.clear();
			}
			if(pageOffset == 10 && event.getCount() == 10)  // 刚刚加载过一遍最新
			{
				diaries.clear();
			}
			diaries.addAll(event.getTeachingDiaries());  // 加载相应数据
			adapter.notifyDataSetChanged();  // 刷新列表
			
			// An empty list shows the placeholder and hides the top-right write button.
			if (0 == diaries.size()) {  // 如果适配器中的数据集合为空
				emptyLayout.setVisibility(View.VISIBLE);  // 基础显示为默认图片
				topRightButton.setVisibility(View.GONE);
			} else {
				emptyLayout.setVisibility(View.GONE);
				topRightButton.setVisibility(View.VISIBLE);
			}
			
			// A status other than "1" hides both write buttons, overriding the visibility set just
			// above.
			if(!status.equals("1")){  // 状态不为1时隐藏写评语按钮
				pageButton.setVisibility(View.GONE);
				topRightButton.setVisibility(View.GONE);
			}
			
		}
	}

	/**
	 * @Description 生命周期
	 */
	@Override
	protected void onPause() {
		// Forwards the pause and resume lifecycle calls to Baidu Mobile Statistics.
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

}
