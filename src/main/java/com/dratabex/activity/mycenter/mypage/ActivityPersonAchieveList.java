/*
 * Shows the user's personal achievements in a swipeable pull-to-refresh list, with an empty-state
 * view when there are none. onCreate wires the adapter to achieveList, disables load-more, sets up
 * swipe behaviour and starts a refresh immediately. loadAchieves asks the server for the whole
 * list, and the reply event replaces achieveList's contents and toggles the empty view. Add and
 * update results from the edit screen trigger a reload, and a delete result removes the row at the
 * position carried by the event.
 */
package com.dratabex.activity.mycenter.mypage;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.AchieveListAdapter;
import com.dratabex.eventbus.event.tutorinfo.PageIndexEvent;
import com.dratabex.eventbus.event.tutorinfo.PersonAchieveListEvent;
import com.dratabex.eventbus.event.tutorinfo.PingTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorPrevEvent;
import com.dratabex.rbean.main.tutor.TAddPersonAchieveInfoBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListener;
import com.dratabex.view.pulltorefresh.PullToRefreshSwipeListView;
import com.dratabex.view.swiplistview.SwipeListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人成就界面
 */
public class ActivityPersonAchieveList extends BaseActivity {
	/**
	 * 下拉刷新控件
	 */
	private PullToRefreshSwipeListView refreshListView;
	
	/**
	 * The list inside refreshListView, taken from getRefreshableView, which carries the swipe
	 * settings and the adapter.
	 */
	private SwipeListView swipeListView;
	
	/**
	 * 屏幕宽度
	 */
	public int screenWidth;
	
	/**
	 * 添加按钮
	 */
	private ImageView addButton;
	
	/**
	 * 标题
	 */
	private TextView titleView;
	
	/**
	 * Holds the same list object as achieveList, so clearing and refilling that list followed by
	 * notifyDataSetChanged updates the rows.
	 */
	AchieveListAdapter adapter;

	Context activityContext;
	
	/**
	 * 列表数据
	 */
	List<TAddPersonAchieveInfoBean> achieveList;
	
	/**
	 * 暂无数据界面
	 */
	private RelativeLayout emptyLayout;
	
	private TextView emptyTextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_teach_experiencelist);
				
		// The empty-state view is shown or hidden only after a successful list reply.
		emptyLayout = (RelativeLayout) this.findViewById(R.id.no_data_background);
		emptyTextView = (TextView) this.findViewById(R.id.no_data_background_text);
		emptyTextView.setText("您还没添加任何个人成就~");
		
		activityContext = this;
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;	// 屏幕宽（像素，如：480px）
		
		achieveList = new ArrayList<TAddPersonAchieveInfoBean>();
		adapter = new AchieveListAdapter(activityContext,achieveList);
		
		titleView = (TextView) this.findViewById(R.id.main_top_title);
		titleView.setText("个人成就");
		addButton = (ImageView) this.findViewById(R.id.add_experience);
		addButton.setOnClickListener(new AchieveAddClickListener(this));
		refreshListView = (PullToRefreshSwipeListView) findViewById(R.id.pullto_listview);
		// Pull-up and scroll loading are turned off, so pulling down is the only way to reload the
		// list.
		refreshListView.setPullLoadEnabled(false);
		refreshListView.setScrollLoadEnabled(false);
		swipeListView = (SwipeListView)refreshListView.getRefreshableView();
		// A fully transparent cache color hint.
		swipeListView.setCacheColorHint(Color.parseColor("#00000000"));//去掉背景色
		swipeListView.setDivider(null);//去除分割线，如果不设置会有默认分割线
		refreshListView.setOnRefreshListener(refreshListener);
		swipeListView.setAdapter(adapter);
		swipeListView.setSwipeListViewListener(new AchieveSwipeItemListener(this));
		swipeListView.setSwipeModeDefault();
		swipeListView.setSwipeActionDefault();
		swipeListView.setAnimationTime(swipeListView.getAnimationTime());
		// The product is computed in int before the cast, so the fraction is truncated: a width of
		// 1080 gives 720, a width of 1000 gives 2000 / 3 = 666.
		swipeListView.setOffsetLeft((float) (screenWidth * 2 / 3));
		swipeListView.setSwipeChoiceMode();
		swipeListView.setCloseAllItemsOnScroll();
		// 立即自动刷新
		refreshListView.doPullRefreshing(true); 
	}
	/**
	 * 下拉刷新监听
	 */
	private PullToRefreshListener<ListView> refreshListener = new AchieveListRefreshListener(ActivityPersonAchieveList.this);
	
	/**
	 * 请求个人成就列表
	 */
	final void loadAchieves() {
		// Goes through dataCenter.getNetClient(); the reply comes back as a
		// PersonAchieveListEvent.
		dataCenter.getNetClient().viewPersonAchieves();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 *  个人成就修改成功后重新加载列表
	 * @param event
	 */
	public void onEventMainThread(PingTutorEvent event) {
		// Raised when an edit succeeds; the list is fetched again rather than patched locally.
		if (200 == event.getResultCode()) {
			loadAchieves();
		}
	}
	
	/**
	 *  获取个人成就列表，提供给适配器使用
	 * @param event
	 */
	public void onEventMainThread(PersonAchieveListEvent event) {
		// Both completion calls are made, so the refresh indicator stops whichever direction was
		// active.
		refreshListView.onPullDownRefreshComplete();
		refreshListView.onPullUpRefreshComplete();
		// A null event or any non-200 code shows the network error dialog and leaves the current
		// rows as they were.
		if(event==null || 200 != event.getResultCode()){
			showNetworkErrorDialog();
		}else if(200==event.getResultCode()){
			// A successful reply with a null list is ignored, leaving the rows and the empty-state
			// view unchanged.
			if(event.getAchievements() != null){
				achieveList.clear();
				achieveList.addAll(event.getAchievements());
				adapter.notifyDataSetChanged();
				// An empty list shows the empty-state view; any rows hide it again.
				if(achieveList.size()==0){
					emptyLayout.setVisibility(View.VISIBLE);
				}else{
					emptyLayout.setVisibility(View.GONE);
				}
			}
		}
	}	
	
	/**
	 * 个人成就添加成功后重新加载列表
	 * @param event
	 */
	public void onEventMainThread(TutorPrevEvent event) {
		// Raised when an add succeeds; a full reload picks up the new entry.
		if (200 == event.getResultCode()) {
			loadAchieves();
		}
	}

	/**
	 *  删除结果，成功后移除对应的列表项
	 * @param event
	 */
	public void onEventMainThread(PageIndexEvent event) {
		// The event's page index is used as the row position: the row is closed first, then
		// dismissed. Any exception from these calls, for example a null position, is printed and
		// the list stays as is.
		if (200 == event.getResultCode()) {
			Integer currPosition = event.getPageIndex();
			try
			{
				swipeListView.closeItem(currPosition);
				swipeListView.dismissItem(currPosition.intValue());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		} else {
			showDialog("删除失败");
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// StatService is paused here and resumed in onResume, so each visible period of this
		// screen is reported.
		StatService.onPause(this);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		StatService.onResume(this);
	}
}
