/*
 * Shows the user's reservation list in a pull-to-refresh list, with an OrderTabAdapter over a list
 * of ParentInfoBean items. onCreate builds the views, attaches the item click and delete listeners
 * from this package, stamps the last-updated label with the current time and then starts a pull
 * refresh. onResume and onPause report the screen to StatService as a matching pair.
 */
package com.dratabex.activity.collect;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.OrderTabAdapter;
import com.dratabex.rbean.main.person.info.ParentInfoBean;
import com.dratabex.view.pulltorefresh.Customlistview;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的预约列表页面
 */
public class TActivityReserveList extends BaseActivity {
	/** The pull refresh view. */
	private PullToRefreshListView pullRefreshView;
	/** The list view. */
	private Customlistview listView;
	/** The reserve list. */
	private List<ParentInfoBean> reserveList;
	/** The adapter. */
	private OrderTabAdapter adapter;

	/** The collect delete view. */
	private TextView collectDeleteView;



	/** The date format. */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	 
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.dratabex.activity.BaseActivity#back(View)
	 */
	@Override
	public void back(View view) {
		finish();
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
		setContentView(R.layout.activity_detail_list);
		context = this;
		// 获取参数
		getIntent();
		pullRefreshView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		collectDeleteView = (TextView) findViewById(R.id.collect_delete);
		// 获取下拉组件
		pullRefreshView = (PullToRefreshListView) findViewById(R.id.pullto_listview);
		pullRefreshView.setPullLoadEnabled(false);
		pullRefreshView.setScrollLoadEnabled(true);
		reserveList = new ArrayList<ParentInfoBean>();
		// 获取items
		listView = (Customlistview) pullRefreshView.getRefreshableView();
		// The adapter is given reserveList, which is still empty at this point.
		adapter = new OrderTabAdapter(this, reserveList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ReserveItemClickListener(this));
		long refershTime = System.currentTimeMillis();
		// The label shows the current time as month-day hour:minute; it would be empty only for a
		// time of 0.
		String dateTime = ((0 == refershTime) ? "" : dateFormat
				.format(new Date(refershTime)));
		pullRefreshView.setLastUpdatedLabel(dateTime);
		// Started last, after the adapter and the item listener are in place.
		pullRefreshView.doPullRefreshing(true);
		collectDeleteView.setOnClickListener(new ReserveListClickListener(this));

	}

	/**
	 * On resume.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// StatService.onResume here and StatService.onPause in onPause are called in pairs around
		// each visible period of the screen.
		StatService.onResume(this);
	}

	/**
	 * On pause.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
}
