package com.dratabex.activity.tutor.click;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {

	final MainIndexFragment owner;

	ToggleClickListener(MainIndexFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Acts only while expanded. Collapsing moves the layout, so the top condition position is
		// recomputed afterwards.
		if (owner.topConditionView.isExpanded()) {
			owner.conditionTv.setVisibility(View.GONE);
			owner.topConditionView.collapse();
			owner.refreshTopConditionPosition();
		}
	}
}
