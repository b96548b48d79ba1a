/*
 * Closes the head-upload success dialog and puts MineHeadFragment into its waiting state: the
 * waiting view is shown, the single-button layout hidden and the two-button layout shown. This is
 * the same state onCreateView sets for a smallhead of "0".
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class UploadDoneDismissListener implements View.OnClickListener {
	private final MineHeadFragment owner;
	private final MyDialog dialog;

	UploadDoneDismissListener(MineHeadFragment owner, MyDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View arg0) {
		owner.uploadWaitingView.setVisibility(View.VISIBLE);
		owner.singleButtonLayout.setVisibility(View.INVISIBLE);
		owner.doubleButtonLayout.setVisibility(View.VISIBLE);
		dialog.dismiss();
	}
}
