/*
 * Ignores taps; watcher rows get it outside edit mode, so a tap then does nothing.
 */
package com.dratabex.adapter.list;

import android.view.View;

final class WatchMeNoopClickListener implements View.OnClickListener {
	final WatchMeListAdapter adapter;
	
	WatchMeNoopClickListener(WatchMeListAdapter adapter) {
		this.adapter=adapter;
	}
	
	@Override
	public final void onClick(View v) {
		
	}
}
