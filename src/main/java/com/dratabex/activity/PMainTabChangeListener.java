/*
 * Tab change callback that records the newly selected tab's id in the activity's currentTag field.
 */
package com.dratabex.activity;

import android.widget.TabHost;

final class PMainTabChangeListener implements TabHost.OnTabChangeListener {
	final PMainActivity activity;

	PMainTabChangeListener(PMainActivity act) {
		activity = act;
	}

	@Override
	public final void onTabChanged(String tabId) {
		activity.currentTag = tabId;
	}
}
