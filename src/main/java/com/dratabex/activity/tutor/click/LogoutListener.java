package com.dratabex.activity.tutor.click;

import android.view.View;

/**
 * Only closes the network session. The UI changes happen in MoreFragment's LoginOutEvent handler.
 */
final class LogoutListener implements View.OnClickListener {
	final MoreFragment owner;

	LogoutListener(MoreFragment fragment) {
		owner = fragment;
	}

	@Override
	public final void onClick(View v) {
		owner.dataCenter.closeNetwork();
	}

}
