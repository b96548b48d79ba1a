/*
 * Shows a tutor's overall evaluations as a pull-to-refresh list that pages by the smallest id of
 * the previous page. onCreate ends the screen when the tutornickname extra is missing or empty,
 * and otherwise sets the title, list and adapter and sends the first request.
 * EvaluationRefreshListener resets offset to 0 on refresh or keeps it on load more.
 * onEventMainThread moves offset to the reply's minId before replacing or extending the list.
 */
package com.dratabex.activity.tutor.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.order.AdapterEvaluationList;
import com.dratabex.eventbus.event.tutorinfo.TeacherEvaluationListEvent;
import com.dratabex.rbean.main.tutor.TeachersViewTeacherEvaluationListBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityTProductEvaluationList extends BaseActivity{

	/** 对商品的评论列表 */
	private List<TeachersViewTeacherEvaluationListBean> evaluations;
	private PullToRefreshListView refreshList;
	private TextView titleView;
	private ListView listView;
	private AdapterEvaluationList adapter;
	private String tutorNickname;

	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_product_evaluation_list);

		tutorNickname = getIntent().getStringExtra("tutornickname");
		if(tutorNickname == null || "".equals(tutorNickname)){
			finish();
			// The return skips all view setup, which would otherwise run on a finishing screen.
			return;
		}
		titleView = (TextView) findViewById(R.id.product_evaluation_title);
		titleView.setText(tutorNickname + "的总评价");
		refreshList = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		refreshList.setPullLoadEnabled(false);
		refreshList.setPullRefreshEnabled(true);
		refreshList.setScrollLoadEnabled(true);

		evaluations = new ArrayList<TeachersViewTeacherEvaluationListBean>();
		adapter = new AdapterEvaluationList(this, evaluations);
		listView = refreshList.getRefreshableView();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new EvaluationItemClickListener(this));
		refreshList.setOnRefreshListener(new EvaluationRefreshListener(this));
		long lastUpdateTime = System.currentTimeMillis();
		// currentTimeMillis is not 0 in practice, so the label shows the time the screen opened.
		String label = lastUpdateTime == 0l ? null : dateFormat.format(new Date(lastUpdateTime));
		refreshList.setLastUpdatedLabel(label);
		refreshList.doPullRefreshing(true);
		loadEvaluations();
	}

	//	获取到评价列表回调
	public void onEventMainThread(TeacherEvaluationListEvent event){
		// Closing both pull states before checking the code stops the indicator even when the
		// request failed.
		refreshList.onPullDownRefreshComplete();
		refreshList.onPullUpRefreshComplete();
		if (event != null && event.getCode() == 200) {	// everything is ok.
			// With pageSize 10, a maxId below 10 switches off further loading.
			if(event.getMaxId() < 10){
				refreshList.setHasMoreData(false);
			}
			// minId becomes the offset for the next page. A request sent with offset 0, a minId under 10,
			// or exactly 10 together with a maxId of 10, is treated as the first page and replaces the list.
			boolean firstPage = offset == 0;
			offset = event.getMinId();
			// For example, a reply with minId 4 clears and refills the list, while one with minId
			// 40 after an offset of 50 appends.
			if(offset < 10 || firstPage){
				evaluations.clear();
			}
			if(offset == 10 && event.getMaxId() == 10){
				evaluations.clear();
			}
			evaluations.addAll(event.getTeacherEvaluations());
			adapter.notifyDataSetChanged();
		} else {
			showNetworkErrorDialog();
		}
	}


	@Override
	public void back(View v) {
		finish();
	}

	/** 上一页最小id*/
	Long offset = 0l;
	private Long pageSize = 10l;
	/**
	 * Loads more evaluations.
	 */
	final void loadEvaluations() {
		// Only offset and pageSize are sent; no user or teacher id goes with this query.
		dataCenter.getNetClient().viewTeacherEvaluationList(offset, pageSize);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
