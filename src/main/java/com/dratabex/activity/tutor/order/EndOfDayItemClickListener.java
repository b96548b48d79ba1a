/*
 * Row click handler that EndOfDayListFragment installs on its list view. It holds the fragment,
 * but onItemClick ignores all four arguments and takes no action.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;
import android.widget.AdapterView;

/**
 * EndofDay List项目点击监听器
 * 
 */
final class EndOfDayItemClickListener implements AdapterView.OnItemClickListener {
	
	final EndOfDayListFragment fragment;
	
	/** 构造函数 */
	EndOfDayItemClickListener(EndOfDayListFragment _fragment) {
		this.fragment = _fragment;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}
	
}
