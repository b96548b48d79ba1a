/*
 * Click handler for rows of AdapterEvaluationList. It reads the row position stored on the clicked
 * view and opens ActivityTProductDiaryEvaluationList, passing that row's nickname as the
 * "nickname" extra.
 */
package com.dratabex.adapter.order;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.product.ActivityTProductDiaryEvaluationList;

final class EvaluationListClickListener implements View.OnClickListener {
	final AdapterEvaluationList adapter;

	EvaluationListClickListener(AdapterEvaluationList adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// The row position must be set as an Integer tag under R.id.action_settings; without that
		// tag the unboxing cast has nothing to convert.
		int position = (Integer) view.getTag(R.id.action_settings);
		Intent intent = new Intent(adapter.context,
				ActivityTProductDiaryEvaluationList.class);
		intent.putExtra("nickname", adapter.getEvaluation(position).getNickname());
		adapter.context.startActivity(intent);
	}

}
