/*
 * Row click handler that RelevantListFragment installs on its list view. It holds the fragment,
 * but onItemClick ignores all four arguments and does nothing.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;
import android.widget.AdapterView;

/**
 * Relevant List项目点击监听器
 * 
 */
final class RelevantListItemClickListener implements AdapterView.OnItemClickListener {
	
	final RelevantListFragment fragment;
	
	/** 构造函数 */
	RelevantListItemClickListener(RelevantListFragment _fragment) {
		this.fragment = _fragment;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}
	
}
