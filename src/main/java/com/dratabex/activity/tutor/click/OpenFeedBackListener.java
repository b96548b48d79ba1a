/*
 * Opens the ActivityFeedBack screen when its More-tab row is clicked, starting an explicit Intent
 * through the owning MoreFragment with its activity as context.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.setup.ActivityFeedBack;

final class OpenFeedBackListener implements View.OnClickListener {
	final MoreFragment owner;

	OpenFeedBackListener(MoreFragment fragment) {
		owner = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent helpIntent = new Intent(owner.getActivity(), ActivityFeedBack.class);
		owner.startActivity(helpIntent);
	}

}
