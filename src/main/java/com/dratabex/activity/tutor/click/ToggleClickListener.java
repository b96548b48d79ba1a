package com.dratabex.activity.tutor.click;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {

	final MainIndexFragment owner;

	ToggleClickListener(MainIndexFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Acts only when a condition list was open (it is hidden now). Closing moves the layout, so the top condition position is
		// recomputed afterwards.
		if (owner.topConditionView.hideListsIfVisible()) {
			owner.conditionTv.setVisibility(View.GONE);
			owner.topConditionView.resetArrowIcons();
			owner.sendHeaderOffset();
		}
	}
}
