/*
 * Shows one course's evaluations in a scroll-loading list, with an EvaluationSwitch that shows
 * per-type counts taken from the bean in the intent. loadEvaluations sends a paged request built
 * from courseId, pageOffset, pageSize and filterType. The reply is handled in
 * onEventMainThread(ReleaseEvaluationListEvent), which advances the offset and either replaces or
 * appends rows. Image events tagged with this page's name fill the ImageView whose tag is the
 * image URL, from the memory cache or from the disk cache.
 */
package com.dratabex.activity.info;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.ProductRemarkAdapter;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.ReleaseEvaluationListEvent;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseDetailInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseEvaluationListInfoBean;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.view.other.EvaluationSwitch;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表展示
 * 
 */
public class ActivityEvaluationList extends BaseActivity {
	
	/** 页面加载对话框. */
	private Dialog loadingDialog;
	/** The pull refresh view. */
	private PullToRefreshListView pullRefreshView;
	/** The list view. */
	private ListView listView;
	private TeacherViewReleaseDetailInfoBean detailBean;
	/** 评价列表数据. */
	private List<TeacherViewReleaseEvaluationListInfoBean> evaluations;
	/** 评论适配器 */
	private ProductRemarkAdapter evaluationAdapter;

	/**
	 * Number of evaluations already received; 0 means the next reply is treated as a first page.
	 * It is not private, so classes in this package can reach it.
	 */
	Long pageOffset = 0L;
	private Long pageSize = 10L;
	/** 课程编号. */
	private Long courseId;

	private EvaluationSwitch evaluationSwitch;
	
	/**
	 * Not private; loadEvaluations maps it to a request type: 0 to an empty string, 1 to "2", 2 to
	 * "1", and any other value to "0".
	 */
	int filterType = 0;

	/**
	 * 课程列表评论查询请求
	 */
	final void loadEvaluations() {
		String evaluationType = "";
		if (filterType == 0) {
			evaluationType = "";
		} else if (1 == filterType) {
			evaluationType = "2";
		} else if (2 == filterType) {
			evaluationType = "1";
		} else {
			evaluationType = "0";
		}
		// The request uses whatever pageOffset and filterType hold at call time, so callers must
		// set them before calling.
		netClient.fetchReleaseEvaluationList(courseId, pageOffset, pageSize, evaluationType);
	}


	/**
	 * On create.
	 * 
	 * @param savedInstanceState
	 *            the saved instance state
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluation_list);
		// 获取参数
		Intent intent = getIntent();
		detailBean = (TeacherViewReleaseDetailInfoBean) intent.getSerializableExtra("bean");
		// A missing extra yields -1, and the activity then finishes before any view is set up or
		// any request is sent.
		courseId = intent.getLongExtra("courseid", -1);
		if (courseId == null || -1L == courseId) {
			finish();
			return;
		}

	    evaluationSwitch = (EvaluationSwitch) findViewById(R.id.detail_switch);
		// 获取下拉组件
		pullRefreshView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		pullRefreshView.setPullRefreshEnabled(false);
		pullRefreshView.setPullLoadEnabled(false);
		pullRefreshView.setScrollLoadEnabled(true);
		evaluations = new ArrayList<TeacherViewReleaseEvaluationListInfoBean>();
		evaluationAdapter = new ProductRemarkAdapter(this, evaluations);
		// 获取items
		listView = pullRefreshView.getRefreshableView();
		listView.setAdapter(evaluationAdapter);
		listView.setOnItemClickListener(new EvaluationItemClickListener(this));
		pullRefreshView.setOnRefreshListener(new EvaluationRefreshListener(this));
		long refershTime = System.currentTimeMillis();
		String dateTime = ((0 == refershTime) ? ""
				: CommonUtils.formatTime(refershTime));
		pullRefreshView.setLastUpdatedLabel(dateTime);
		evaluationSwitch.setOnOptionSelectListener(new PageChangeListener(this));
		Long evaluationNb = detailBean.getEvaluation_nb();
		Long evaluationPrfectBe = detailBean.getEvaluation_perfect_nb();
		Long evaluationNoBadNb = detailBean.getEvaluation_notbad_nb();
		Long evaluationBadNb = detailBean.getEvaluation_bad_nb();
		// The counts are passed to the switch only when all four are present; otherwise setCounts
		// is not called.
		if (evaluationNb != null && evaluationPrfectBe != null && evaluationNoBadNb != null && evaluationBadNb != null) {
			evaluationSwitch.setCounts(evaluationNb, evaluationPrfectBe, evaluationNoBadNb, evaluationBadNb);
		}
		// The first request starts at offset 0, so its reply replaces the list.
		pageOffset = 0L;
		loadEvaluations();
		loadingDialog = dataCenter.showLoading(this);
	}


	public void onEventMainThread(ImageLoadedEvent imageLoadedEvent) {
		if (imageLoadedEvent == null || imageLoadedEvent.getSource() == null) {
			return;
		}
		// 只处理发给本页面的图片
		if (!"ActivityEvaluationList".equals(imageLoadedEvent.getSource())) {
			return;
		}
		String urlId = imageLoadedEvent.getUrl();
		BitmapCache bitmapCache = BitmapCache.getInstance(context);
		// The view is looked up by the raw URL used as its tag, while the bitmap cache is read
		// with the converted cache key.
		ImageView imageView = (ImageView) listView
				.findViewWithTag(urlId);
		// 显示图片
		Bitmap bitmap = null;
		if (!CommonUtils.isEmpty(urlId)) {
			urlId = CommonUtils.toCacheKey(urlId);
			bitmap = bitmapCache
					.get(urlId);
			if (imageView != null) {
				// A null bitmap from the cache is still set, which clears the image view.
				imageView.setImageBitmap(bitmap);
			}
		}
	}
	
	public void onEventMainThread(ImageFileEvent imageFileEvent) {
		if (imageFileEvent == null || imageFileEvent.getSource() == null) {
			return;
		}
		// 只处理发给本页面的图片
		if (!"ActivityEvaluationList".equals(imageFileEvent.getSource())) {
			return;
		}
		String urlId = imageFileEvent.getUrl();
		String url = imageFileEvent.getCacheKey();
		ImageView imageView = (ImageView) listView
				.findViewWithTag(urlId);
		// 显示图片
		Bitmap bitmap = null;
		InputStream inputStream = null;
		FileInputStream fileInputStream = null;
		FileDescriptor fileDescriptor = null;
		// 根据键从磁盘缓存中取
		DiskCache mDiskCache = ImageCacheManager.getInstance(
				context).getDiskCache();
		try {
			CacheEntry entry = mDiskCache
					.get(url);
			if (entry != null) {
				inputStream = entry.getInputStream();
				// The cast requires the cache entry's stream to be a FileInputStream, whose file
				// descriptor is then decoded directly.
				fileInputStream = (FileInputStream) inputStream;
				fileDescriptor = fileInputStream
						.getFD();
			}
			if (fileDescriptor != null) {
				bitmap = BitmapFactory
						.decodeFileDescriptor(fileDescriptor);
			}
			if (imageView != null && bitmap != null) {
				imageView.setImageBitmap(bitmap);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and after an IOException alike, so the stream opened from the cache
			// entry is closed either way.
			CommonUtils.closeQuietly(inputStream);
		}
	}
	
	/**
	 * On event main thread.
	 * 
	 * @param evaluationEvent
	 *            the event
	 */
	public void onEventMainThread(ReleaseEvaluationListEvent evaluationEvent) {
		// The dialog and both refresh indicators are reset before the result check, so they stop
		// even when the request failed.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		pullRefreshView.onPullDownRefreshComplete();
		pullRefreshView.onPullUpRefreshComplete();
		if (evaluationEvent == null || 200 != evaluationEvent.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		if (evaluationEvent.getEvaluations() != null) {
			// Offset and count are recomputed here: the offset becomes pageOffset plus the rows
			// received, and the count becomes that number of rows.
			evaluationEvent.setOffset(pageOffset + evaluationEvent.getEvaluations().size());
			evaluationEvent.setCount((long) evaluationEvent.getEvaluations().size());
		}
		// Fewer rows than pageSize (10) marks the last page; for example, 4 rows at offset 20 stop
		// further scroll loading.
		if (evaluationEvent.getCount() < pageSize) {
			pullRefreshView.setHasMoreData(false);
		}
		// Trace: at offset 0, a reply of 10 rows gives offset 10, hits the second clear and
		// replaces the list; at offset 10, another 10 rows give offset 20 and are appended, for 20
		// rows in all. An empty reply at offset 20 leaves the offset unchanged and is skipped, but
		// one at offset 0 still enters this block and clears the list.
		if (pageOffset == 0 || pageOffset != evaluationEvent.getOffset()) {
			pageOffset = evaluationEvent.getOffset();
			// Any first page shorter than pageSize, for example 4 rows giving offset 4, replaces
			// the list.
			if (pageOffset < pageSize) {
				evaluations.clear();
			}
			if (pageOffset == 10 && evaluationEvent.getCount() == 10) {
				evaluations.clear();
			}
			evaluations.addAll(evaluationEvent.getEvaluations());
			evaluationAdapter.notifyDataSetChanged();
		}
	}


}
