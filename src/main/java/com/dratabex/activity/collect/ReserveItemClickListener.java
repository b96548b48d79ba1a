/*
 * Receives item clicks from the list view of TActivityReserveList, which registers it in onCreate;
 * the handler takes no action on a click.
 */
package com.dratabex.activity.collect;

import android.view.View;
import android.widget.AdapterView;

final class ReserveItemClickListener implements AdapterView.OnItemClickListener {

	final TActivityReserveList reserveActivity;
	
	ReserveItemClickListener(TActivityReserveList activity) {
		reserveActivity = activity;
	}
	
	 
	
	@Override
	public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
	}
	
}
