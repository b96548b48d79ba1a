/*
 * Starts the evaluation list screen from a CourseDetailAdapter. The adapter's detailInfo is passed
 * both as the whole bean under "bean" and as its course id under "courseid".
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.info.ActivityEvaluationList;

final class CourseEvaluationClickListener implements android.view.View.OnClickListener{

	final CourseDetailAdapter adapter;

	CourseEvaluationClickListener(CourseDetailAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context,
				ActivityEvaluationList.class);
		intent.putExtra("courseid", adapter.detailInfo.getCourse_id());
		intent.putExtra("bean", adapter.detailInfo);

		adapter.context.startActivity(intent);
	}

}
