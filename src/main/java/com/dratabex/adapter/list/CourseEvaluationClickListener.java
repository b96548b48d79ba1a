package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.info.ActivityEvaluationList;

final class CourseEvaluationClickListener implements android.view.View.OnClickListener{

	final CourseDetailAdapter holder;

	CourseEvaluationClickListener(CourseDetailAdapter adapter) {
		super();
		holder = adapter;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(holder.context,
				ActivityEvaluationList.class);
		intent.putExtra("courseid", holder.detailInfo.getCourse_id());
		intent.putExtra("bean", holder.detailInfo);

		holder.context.startActivity(intent);
	}

}
