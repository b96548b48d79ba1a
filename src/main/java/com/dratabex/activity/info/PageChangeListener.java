/*
 * Switches the evaluation filter: a new offset from the view, for example 2, becomes filterType 2,
 * pageOffset is reset to 0, and the evaluations reload.
 */
package com.dratabex.activity.info;

import com.dratabex.view.other.OffsetListener;

final class PageChangeListener implements OffsetListener {

	final ActivityEvaluationList activity;

	PageChangeListener(ActivityEvaluationList activity) {
		this.activity = activity;
	}

	@Override
	public final void onOffsetChanged(int offset) {
		activity.filterType = offset;
		activity.pageOffset = 0L;
		activity.loadEvaluations();
	}
}
