package com.dratabex.activity.tutor.click;

import android.view.View;

import com.dratabex.view.OnConditionPopupListener;

final class BooleanCallbackListener implements OnConditionPopupListener {

	final MainIndexFragment owner;

	BooleanCallbackListener(MainIndexFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPopupToggled(boolean isOpened) {
		// While a popup is open the top condition stays locked. Closing restores scroll-driven
		// positioning and collapses the view.
		if (isOpened) {
			owner.lockTopConditionPosition();
			owner.conditionTv.setVisibility(View.VISIBLE);
		} else {
			owner.refreshTopConditionPosition();
			owner.conditionTv.setVisibility(View.GONE);
			owner.topConditionView.collapse();
		}
	}
}
