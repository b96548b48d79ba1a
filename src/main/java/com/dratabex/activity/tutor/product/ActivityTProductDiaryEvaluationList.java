/*
 * Shows one user's daily reviews under a teacher as a pull-to-refresh list, paged by the smallest
 * id of the previous page. onCreate reads the ids and nickname from the intent, builds the list
 * over a shared evaluations list and sends the first request. DiaryEvaluationRefreshListener
 * resets or keeps offset and calls loadEvaluations. Each reply arrives in onEventMainThread, which
 * moves offset to minId and replaces or extends the list.
 */
package com.dratabex.activity.tutor.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.ProductReviewAdapter;
import com.dratabex.eventbus.event.tutorinfo.ProductReviewListEvent;
import com.dratabex.rbean.main.tutor.TProductReviewBean;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ActivityTProductDiaryEvaluationList extends BaseActivity{

	//	对商品的评论列表
	private List<TProductReviewBean> evaluations;
	private PullToRefreshListView refreshList;
	private TextView titleView;
	private ListView listView;
	private ProductReviewAdapter adapter;
	private String nickname;

	/**
	 * Formats the last-updated label as month-day hour:minute.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	/** Teacher id. */
	private Long teacherId;

	//	用户id
	private Long personId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_product_diary_evaluation_list);

		Intent intent = getIntent();
		// A missing personid reads as 0, which ends the screen; setup lives in the else branch
		// because finish does not return from onCreate.
		personId = intent.getLongExtra("personid", 0 );
		nickname = intent.getStringExtra("nickname");
		teacherId = intent.getLongExtra("publishteachid", 0l);
		if(0l == personId){
			finish();
		}else{
			titleView= (TextView) findViewById(R.id.product_diary_evaluation_title);
			titleView.setText(nickname + "的日评");
			refreshList = (PullToRefreshListView) findViewById(R.id.pullto_listview);
			refreshList.setPullLoadEnabled(false);
			refreshList.setPullRefreshEnabled(true);
			refreshList.setScrollLoadEnabled(true);

			evaluations = new ArrayList<TProductReviewBean>();
			adapter = new ProductReviewAdapter(this, evaluations);
			listView = refreshList.getRefreshableView();
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new DiaryEvaluationItemClickListener(this));
			refreshList.setOnRefreshListener(new DiaryEvaluationRefreshListener(this));
			long lastUpdateTime = System.currentTimeMillis();
			String label = lastUpdateTime == 0l ? null : dateFormat.format(new Date(lastUpdateTime));
			refreshList.setLastUpdatedLabel(label);
			refreshList.doPullRefreshing(true);

			loadEvaluations();
		}
	}

	//	获取到评价列表回调
	public void onEventMainThread(ProductReviewListEvent event){
		// Both pull states are closed first, so the spinner stops on errors as well.
		refreshList.onPullDownRefreshComplete();
		refreshList.onPullUpRefreshComplete();
		if (event != null && event.getCode() == 200) {	// everything is ok.
			// A maxId under 10, the page size, turns off further loading.
			if(event.getMaxId() < 10){
				refreshList.setHasMoreData(false);
			}
			// The next load continues from minId. A load requested from offset 0, a minId under 10,
			// or exactly 10 together with a maxId of 10, counts as the first page and replaces the
			// list instead of appending to it.
			boolean firstPage = offset == 0l;
			offset = event.getMinId();
			// For example, a load sent with offset 30 that returns minId 20 keeps the list and
			// appends to it, and the next load asks from 20.
			if(firstPage || offset < 10){
				evaluations.clear();
			}
			if(offset == 10 && event.getMaxId() == 10){
				evaluations.clear();
			}
			evaluations.addAll(event.getReviews());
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
	/** Loads more evaluations. */
	final void loadEvaluations() {
		dataCenter.getNetClient().queryProductReviewList(teacherId, personId, offset, pageSize);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs Baidu StatService pause and resume calls with the activity lifecycle for page
		// statistics.
		StatService.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
