/*
 * Click handler attached to the delete text view of TActivityReserveList in onCreate; its onClick
 * takes no action.
 */
package com.dratabex.activity.collect;

import android.view.View;

/**
 * 预约  删除  点击事件
 *
 */
final class ReserveListClickListener implements View.OnClickListener {

	final TActivityReserveList reserveActivity;
	
	ReserveListClickListener(TActivityReserveList activity) {
		reserveActivity = activity;
	}
	
	 
	
	@Override
	public final void onClick(View arg0) {
	}
	
}
