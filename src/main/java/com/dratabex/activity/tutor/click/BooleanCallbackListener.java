/*
 * Keeps the owner's condition area in step with the popup: opening sends the header offset with a
 * flag and shows conditionTv, while closing sends the plain offset, hides conditionTv and resets
 * the arrow icons.
 */
package com.dratabex.activity.tutor.click;

import android.view.View;

import com.dratabex.view.OnConditionPopupListener;

final class BooleanCallbackListener implements OnConditionPopupListener {

	final MainIndexFragment owner;

	BooleanCallbackListener(MainIndexFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPopupVisibilityChanged(boolean isOpened) {
		if (isOpened) {
			owner.sendHeaderOffsetWithFlag();
			owner.conditionTv.setVisibility(View.VISIBLE);
		} else {
			owner.sendHeaderOffset();
			owner.conditionTv.setVisibility(View.GONE);
			owner.topConditionView.resetArrowIcons();
		}
	}
}
