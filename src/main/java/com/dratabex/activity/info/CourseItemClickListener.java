/*
 * Item click listener for ActivityTCourseDetail's list; it keeps a reference to the activity, and
 * onItemClick takes no action for any position.
 */
package com.dratabex.activity.info;

import android.view.View;
import android.widget.AdapterView;

final class CourseItemClickListener implements
		AdapterView.OnItemClickListener {

	final ActivityTCourseDetail activity;

	CourseItemClickListener(ActivityTCourseDetail activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		
	}
}
