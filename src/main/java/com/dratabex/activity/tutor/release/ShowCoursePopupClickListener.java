/*
 * Opens the two-level popup of the course release screen, preselected from wayText. It sets
 * selectedIndex to 2031, which the single- and multi-choice listeners ignore, so their results
 * change no field while it is set.
 */
package com.dratabex.activity.tutor.release;

import android.view.Gravity;
import android.view.View;

final class ShowCoursePopupClickListener implements View.OnClickListener {
	final ActivityReleaseCourse course;
    
    ShowCoursePopupClickListener(ActivityReleaseCourse activity) {
        course = activity;
    }

    @Override
    public final void onClick(View view) {
        course.hideSoftInput();
        course.selectedIndex = 2031;
        course.doubleSelectPopup.showAtLocation(course.parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The preselection is applied after the popup is shown.
        course.doubleSelectPopup.selectByGrade(course.wayText);
    }
}
