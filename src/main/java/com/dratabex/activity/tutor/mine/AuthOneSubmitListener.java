/*
 * Receives the label picked in the single-select popup and writes it straight into the activity's
 * teacherTypeText view, with no mapping or validation.
 */
package com.dratabex.activity.tutor.mine;

import com.dratabex.view.popupwindow.SingleSelectCallback;

final class AuthOneSubmitListener implements SingleSelectCallback {
	private final ActivityAuthOne activity;

	AuthOneSubmitListener(ActivityAuthOne activity) {
		this.activity = activity;
	}

	@Override
	public final void submit(String selectedType) {
		activity.teacherTypeText.setText(selectedType);
	}
}
