/*
 * Row click handler for ActivityTeachManage's list. It holds the activity, but onItemClick ignores
 * all four arguments and takes no action.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;
import android.widget.AdapterView;

/**
 * TeachManage List项目点击监听器
 * 
 */
final class TeachManageItemClickListener implements AdapterView.OnItemClickListener {
	
	final ActivityTeachManage activity;
	
	/** 构造函数 */
	TeachManageItemClickListener(ActivityTeachManage _activity) {
		this.activity = _activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}
	
}
