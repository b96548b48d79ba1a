/*
 * Row click handler that OrderListFragment installs on its list view. It holds the fragment, but
 * onItemClick ignores its arguments and takes no action.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;
import android.widget.AdapterView;

/**
 * Order List项目点击监听器
 * 
 */
final class OrderItemClickListener implements AdapterView.OnItemClickListener {
	
	final OrderListFragment fragment;
	
	/** 构造函数 */
	OrderItemClickListener(OrderListFragment _fragment) {
		this.fragment = _fragment;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}
	
}
