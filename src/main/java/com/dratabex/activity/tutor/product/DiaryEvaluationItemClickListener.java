/*
 * Row click handler for the daily review list; its onItemClick body is empty, so tapping a review
 * has no effect.
 */
package com.dratabex.activity.tutor.product;

import android.view.View;
import android.widget.AdapterView;

final class DiaryEvaluationItemClickListener implements AdapterView.OnItemClickListener {

	/** parent object. */
	final ActivityTProductDiaryEvaluationList activity;

	DiaryEvaluationItemClickListener(ActivityTProductDiaryEvaluationList activity ){
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
