/*
 * Dismisses the result dialog of the ActivityAuthfive that the owning AuthFiveItemClickListener
 * holds in its package-visible activity field.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

final class AuthFiveDialogDismissListener implements View.OnClickListener{

	private final AuthFiveItemClickListener owner;

	AuthFiveDialogDismissListener(AuthFiveItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View arg0) {
		owner.activity.resultDialog.dismiss();
	}
}
