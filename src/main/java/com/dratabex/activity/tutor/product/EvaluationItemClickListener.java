/*
 * Row click handler for the overall evaluation list; onItemClick is empty, so tapping an
 * evaluation has no effect.
 */
package com.dratabex.activity.tutor.product;

import android.view.View;
import android.widget.AdapterView;

final class EvaluationItemClickListener implements AdapterView.OnItemClickListener {

	/** parent object. */
	final ActivityTProductEvaluationList activity;

	EvaluationItemClickListener(ActivityTProductEvaluationList activity ){
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
