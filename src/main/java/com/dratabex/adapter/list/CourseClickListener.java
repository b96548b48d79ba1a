/*
 * Opens the course detail screen for the tapped course row, passing that course's id as the
 * "courseid" extra.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.info.ActivityTCourseDetail;

final class CourseClickListener implements View.OnClickListener
{
	final TutorDetailAdapter adapter;
	CourseClickListener(TutorDetailAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View v)
	{
		// The tag is the row's index in adapter.courses, set when bindBasicInfo builds each
		// CourseView.
		int index = (Integer)v.getTag();
		Intent intent = new Intent(adapter.context, ActivityTCourseDetail.class);
		intent.putExtra("courseid", adapter.courses.get(index).getCourse_id());
		adapter.context.startActivity(intent);	
	}
}
