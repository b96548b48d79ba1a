/*
 * Empties the price field of the course release screen when the attached view is clicked.
 */
package com.dratabex.activity.tutor.release;

import android.view.View;

final class ClearCourseInputClickListener implements View.OnClickListener {
	final ActivityReleaseCourse course;
    
    ClearCourseInputClickListener(ActivityReleaseCourse activity) {
        this.course = activity;
    }

    @Override
    public final void onClick(View view) {
        this.course.classPrice.setText("");
    }
}
