/*
 * Item click listener for ActivityEvaluationList's rows; it keeps the activity, and onItemClick
 * takes no action for any position.
 */
package com.dratabex.activity.info;

import android.view.View;
import android.widget.AdapterView;

final class EvaluationItemClickListener implements
		AdapterView.OnItemClickListener {

	final ActivityEvaluationList activity;

	EvaluationItemClickListener(ActivityEvaluationList activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		
	}
}
