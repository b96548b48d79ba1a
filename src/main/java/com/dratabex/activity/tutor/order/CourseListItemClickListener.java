/*
 * Row click handler for the course list; onItemClick has an empty body, so tapping a course row
 * does nothing here.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;
import android.widget.AdapterView;

final class CourseListItemClickListener implements AdapterView.OnItemClickListener {

    /** Parent object. */
    final ActivityCourseList activity;

    /** Constructs this object. */
    CourseListItemClickListener(ActivityCourseList activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
