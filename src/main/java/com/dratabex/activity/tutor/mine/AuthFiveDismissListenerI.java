/*
 * Dismisses the given ActivityAuthfive's resultDialog on click; it does the same as
 * AuthFiveDismissListener and needs the field set.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

final class AuthFiveDismissListenerI implements View.OnClickListener {
	private final ActivityAuthfive activity;

	AuthFiveDismissListenerI(ActivityAuthfive activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		activity.resultDialog.dismiss();
	}
}
