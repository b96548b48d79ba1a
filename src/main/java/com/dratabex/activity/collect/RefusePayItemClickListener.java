/*
 * Receives item clicks for the TActivityRefusePayList it is built with; its click handler takes no
 * action, so selecting a row changes nothing here.
 */
package com.dratabex.activity.collect;

import android.view.View;
import android.widget.AdapterView;

final class RefusePayItemClickListener implements AdapterView.OnItemClickListener {
	final TActivityRefusePayList refusePayActivity;
	
	RefusePayItemClickListener(TActivityRefusePayList activity) {
		refusePayActivity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
	}
	
}
