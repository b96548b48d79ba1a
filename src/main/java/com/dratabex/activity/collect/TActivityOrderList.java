/*
 * Order screen with three fragment tabs for orders, daily settlements and bookings, hosted in a
 * FragmentTabHost. onCreate reads the push user id and a starting tab index from the intent. It
 * builds one tab per tag, in tabTags order, each with an empty ImageView indicator. It then
 * selects the starting index through the TitleSelectView, which has been given an
 * OrderTabSelectListener. getPushUserId exposes the intent value to other classes.
 */
package com.dratabex.activity.collect;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseFragmentActivity;
import com.dratabex.activity.tutor.order.EndOfDayListFragment;
import com.dratabex.activity.tutor.order.OrderListFragment;
import com.dratabex.activity.tutor.order.RelevantListFragment;
import com.dratabex.common.fragment.DefaultTabContentFactory;
import com.dratabex.view.title.OnSelectListener;
import com.dratabex.view.title.TitleSelectView;

public class TActivityOrderList extends BaseFragmentActivity {
	/** 每个TAB的标题内容定义 **/
	final String[] tabTitles = { "我的订单", "我的日结", "我的预订" };

	/**
	 * Tags parallel to tabTitles; an index into this array is a tab position as used by tabIndex.
	 */
	final String[] tabTags = { "order", "daily", "booking" };

	TextView titleView;

	/**
	 * Starting tab position from the "tab" extra, defaulting to 0.
	 */
	int tabIndex;

	FragmentTabHost tabHost;

	private TitleSelectView titleSelectView;

	private String pushUserId;

	private OnSelectListener titleSelectListener = new OrderTabSelectListener(
			this);

	public final String getPushUserId() {
		return pushUserId;
	}

	public void back(View view) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_list);
		pushUserId = getIntent().getStringExtra("pushuserid");
		tabIndex = getIntent().getIntExtra("tab", 0);
		// Indexes of tabTags.length or more wrap by modulo: 7 becomes 7 % 3 = 1.
		if (tabIndex >= tabTags.length) {
			tabIndex = tabIndex % tabTags.length;
		}
		tabHost = (FragmentTabHost) this.findViewById(android.R.id.tabhost);
		// setup must run before any addTab; fragments are placed in realtabcontent.
		tabHost.setup(this, this.getSupportFragmentManager(),
				R.id.realtabcontent);
		TabHost.TabSpec orderTabSpec = tabHost.newTabSpec(tabTags[0]);
		ImageView orderButtonView = new ImageView(this);
		orderTabSpec.setIndicator(orderButtonView);
		// Each spec gets a content factory, while the page actually shown is the fragment class
		// passed to addTab.
		orderTabSpec.setContent(new DefaultTabContentFactory(this
				.getBaseContext()));
		// Tabs are added in tabTags order, so position 0 is OrderListFragment, 1 is
		// EndOfDayListFragment and 2 is RelevantListFragment.
		tabHost.addTab(orderTabSpec, OrderListFragment.class, null);
		TabHost.TabSpec pendingTabSpec = tabHost.newTabSpec(tabTags[1]);
		ImageView pendingButtonView = new ImageView(this);
		pendingTabSpec.setIndicator(pendingButtonView);
		pendingTabSpec.setContent(new DefaultTabContentFactory(this
				.getBaseContext()));
		tabHost.addTab(pendingTabSpec, EndOfDayListFragment.class, null);

		TabHost.TabSpec myComplaintTabSpec = tabHost.newTabSpec(tabTags[2]);
		ImageView myComplaintButtonView = new ImageView(this);
		myComplaintTabSpec.setIndicator(myComplaintButtonView);
		myComplaintTabSpec.setContent(new DefaultTabContentFactory(this
				.getBaseContext()));
		tabHost.addTab(myComplaintTabSpec, RelevantListFragment.class, null);
		// 标题选择器
		titleSelectView = (TitleSelectView) findViewById(R.id.titleselectview);
		// The listener and titleView are both set up before selectTab runs, so anything reacting
		// to the initial selection finds them assigned.
		titleSelectView.setOnSelectListener(titleSelectListener);
		titleView = (TextView) findViewById(R.id.order_list_title);
		titleSelectView.selectTab(tabIndex);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with StatService.onResume for page statistics.
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

}
