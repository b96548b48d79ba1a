/*
 * Lists the teaching-track entries for one order, whose number arrives as the "ordersnumber"
 * extra, one page of pageSize items at a time. Requests go through DataCener's net client, and
 * results arrive as EventBus events handled on the main thread. Order detail comes from the
 * "ordersdetail" extra or is fetched, and fetched values are copied into the same object the
 * adapter holds. For sign-in and sign-out, a TeachTimeHolder event stores the teaching time and
 * starts location; a LocationInfoEvent opens a SignDialog; a NotifyTutorEvent reports the outcome
 * and fetches the order detail again.
 */
package com.dratabex.activity.tutor.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.order2.TeachingTrackAdapter;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.PushLoginHandler;
import com.dratabex.edututors.DataCener;
import com.dratabex.edututors.EduParentsApplication;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.location.LocationInfoEvent;
import com.dratabex.eventbus.event.tutorinfo.NotifyTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.OrderDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachTimeHolder;
import com.dratabex.eventbus.event.tutorinfo.TeachingTracksEvent;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TOrdersDetailInfoBean;
import com.dratabex.rbean.main.tutor.TTeachingTracksInfoBean;
import com.dratabex.rbean.main.tutor.TeachTimeBean;
import com.dratabex.view.SignDialog;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 课程列表页面
 */
public class ActivityCourseDetail extends BaseActivity {
	private PullToRefreshListView refreshList;
	private ListView listView;
	// 待上课的相关跟踪信息
	private TeachingTrackAdapter adapter;
	// 订单详情
	private TOrdersDetailInfoBean ordersDetail;
	private List<TTeachingTracksInfoBean> items;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	/**
	 * Reset to 0 in onResume, and replaced by the offset reported in each TeachingTracksEvent.
	 */
	Long offset = 0L;
	private Long pageSize = 10L;
	private String ordersNumber;
	private Dialog loadingDialog;

	@Override
	public void back(View view) {
		finish();
	}

	/**
	 * Requests the page starting at the current offset; this method does not advance the offset.
	 */
	final void loadData() {
		// The result arrives as a TeachingTracksEvent.
		dataCenter.getNetClient()
				.fetchTeachingTracks(ordersNumber, offset, pageSize);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_detail);
		
		// Created before the order-number check and shown at the end of onCreate; the event
		// handlers dismiss it.
		loadingDialog = dataCenter.showLoading(this);
		ordersNumber = getIntent().getStringExtra("ordersnumber");// 获取上级页面传递的内容
		if (ordersNumber == null || "".equals(ordersNumber)) {
			// With no order number the screen closes, and the return skips the rest of setup;
			// calling finish() in onCreate also skips onResume.
			finish();
			return;
		}
		ordersDetail = (TOrdersDetailInfoBean) getIntent()
				.getSerializableExtra("ordersdetail");// 获取上级页面传递的内容
		if(ordersDetail == null){
			// An empty bean is handed to the adapter now and filled in later by OrderDetailEvent,
			// which copies fields into this same object.
			ordersDetail = new TOrdersDetailInfoBean();
			dataCenter.getNetClient()
			.fetchOrdersDetail(ordersNumber);
		}
		
		refreshList = (PullToRefreshListView) findViewById(R.id.pullto_listview);

		// init pullToRefreshListView
		refreshList.setPullRefreshEnabled(false);
		refreshList.setPullLoadEnabled(false);
		refreshList.setScrollLoadEnabled(true);

		items = new ArrayList<TTeachingTracksInfoBean>();
		adapter = new TeachingTrackAdapter(this, ordersDetail, items);
		listView = refreshList.getRefreshableView();
		listView.setAdapter(adapter);
		
		
		listView.setOnItemClickListener(new EmptyItemClickListener(this));
		refreshList.setOnRefreshListener(new RefreshListener(this));
		long time = System.currentTimeMillis();
		String date = (0L == time) ? "" : dateFormat.format(new Date(time));
		refreshList.setLastUpdatedLabel(date);
		refreshList.doPullRefreshing(true);
		
		listView.setSelector(R.drawable.image_none);
		loadingDialog.show();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
		offset = 0L;
		// If not logged in but a saved username and password exist, log in again with the password
		// and the stored "userid" preference; the LoginEvent handler then loads the data.
		// Otherwise, load at once.
		if (!dataCenter.isLoggedIn()&&DataCener.getInstance().getLoginUsername()!=null&&DataCener.getInstance().getLoginPassword()!=null) {
			dataCenter.login("ActivityCourseDetail", DataCener.getInstance().getLoginPassword(), CommonUtils.getPreference(context, "userid"));
		} else {
			loadData();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
	
	
	/**
	 * 接受获取课程信息的EventBus事件
	 * 
	 * @param event
	 */
	public void onEventMainThread(TeachingTracksEvent event) {
		// The refresh indicators and the loading dialog are cleared before the result is checked,
		// so a failed request leaves no spinner behind.
		refreshList.onPullDownRefreshComplete();
		refreshList.onPullUpRefreshComplete();
		loadingDialog.dismiss();
		if (event == null) {
			showNetworkErrorDialog();
			return;
		}

		if (200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}

		// A short page marks the end of the list; for example, a count of 7 against pageSize 10
		// stops further loading.
		if (event.getCount() < pageSize) {
			refreshList.setHasMoreData(false);
		}

		offset = event.getOffset();
		// Offsets 0 to 9 replace the list with a fresh first page, and offset 10 with a count of
		// 10 also clears it. Other pages are appended, for example offset 20 with 3 items adds 3
		// rows.
		if (offset < pageSize) {
			items.clear();
		}
		if (offset == 10l && event.getCount() == 10l) {
			items.clear();
		}
		items.addAll((ArrayList) event.getTeachingTracks());

		adapter.notifyDataSetChanged();
	}

	/**
	 * 接受获取课程订单详情的EventBus事件
	 * 
	 * @param event
	 */
	public void onEventMainThread(OrderDetailEvent event) {
		refreshList.onPullDownRefreshComplete();
		refreshList.onPullUpRefreshComplete();
		loadingDialog.dismiss();
		if (event == null) {
			showNetworkErrorDialog();
			return;
		}

		if (200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		// update date
		TOrdersDetailInfoBean orderDetail = (TOrdersDetailInfoBean) event.getData();
		
		
		try {
			// Fields are copied into the existing ordersDetail because the adapter keeps that
			// reference. If the copy throws, the exception is swallowed and the old values stay.
			BaseReqBean.cpoyObjAttr(orderDetail, ordersDetail,TOrdersDetailInfoBean.class);
		} catch (Exception e) {
		}

		adapter.notifyDataSetChanged();

	}
	
	/**
	 * 处理签到签退获取位置信息的事件
	 * @param locationEvent
	 */
	public void onEventMainThread(LocationInfoEvent locationEvent){
		if(locationEvent == null){
			return;
		}
		// The location is stored in DataCener before the sign dialog opens, and the dialog gets
		// the most recent teaching time if one is held.
		DataCener.getInstance().setCurrentLocation(locationEvent.getLocationInfo());
		
		SignDialog signDialog = new SignDialog(this, (byte) 0);
		if(teachTime != null){
			signDialog.bindTeachTime(teachTime);
		}
		signDialog.show();
	}
	
	/**
	 * 处理自动登录事件
	 * @param event
	 */
	public void onEventMainThread(LoginEvent event) {
		
		
		// A null event means a network error. Code 200 runs the post-login steps and then loads
		// the data; any other code only dismisses the loading dialog.
		if (event == null) {
			loadingDialog.dismiss();
			DataCener.showToast(context, "网络错误！");

		} else {
			dataCenter.handleLogin(event);
			if (event.getCode() == 200) {
				CommonUtils.onLoginSuccess((Context) this);
				new PushLoginHandler(context, dataCenter, event).checkPushUser();
				loadData();
			} else {
				loadingDialog.dismiss();
			}
		}
	}
	
	
	private TeachTimeBean teachTime;
	
	public void onEventMainThread(TeachTimeHolder event){
		if(event == null){
			return;
		}
		// Kept for the sign dialog and for the wording of the NotifyTutorEvent result; location is
		// then started, and the dialog opens when a LocationInfoEvent arrives.
		teachTime  = event.getTeachTime();
		if("2".equals(teachTime.getStatus())){
			
		}
		((EduParentsApplication)getApplication()).startLocation();
	}
	
	public void onEventMainThread(ImageFileEvent event){
			
	}
	
	
	public void onEventMainThread(NotifyTutorEvent event){
		if(event == null || 200 != event.getCode()){
			if(teachTime!= null){
				if(teachTime.getStatus() != null){
					// Subtracting 48 tests for the character '0'. Status "0" gives the sign-in
					// wording, and any other first character gives the sign-out wording; a missing
					// teaching time or status gives a generic message.
					showDialog(teachTime.getStatus().charAt(0) - 48 == 0 ? "签到失败" : "签退失败");
				}else{
					showDialog("失败");
				}
			}else{
				showDialog("失败");
			}
			return;
		}
		
		if(teachTime!= null){
			if(teachTime.getStatus() != null){
				showDialog(teachTime.getStatus().charAt(0) - 48 == 0 ? "签到成功" : "签退成功");
			}else{
				showDialog("成功");
			}
		}else{
			showDialog("成功");
		}
		// After a successful sign-in or sign-out, the order detail is fetched again, and the
		// adapter is refreshed when OrderDetailEvent arrives.
		dataCenter.getNetClient()
		.fetchOrdersDetail(ordersNumber);
	}

}
