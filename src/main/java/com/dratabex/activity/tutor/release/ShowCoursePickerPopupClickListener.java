/*
 * Shows the area popup of the course release screen at the bottom centre and sets selectedIndex to
 * 2034, so the submit listeners write the result into the area field.
 */
package com.dratabex.activity.tutor.release;

import android.view.Gravity;
import android.view.View;

final class ShowCoursePickerPopupClickListener implements View.OnClickListener {
	final ActivityReleaseCourse course;
    
    ShowCoursePickerPopupClickListener(ActivityReleaseCourse activity) {
        course = activity;
    }

    @Override
    public final void onClick(View view) {
        course.hideSoftInput();
        course.selectedIndex = 2034;
        course.areaPopup.showAtLocation(course.parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Click listeners are bound after the popup is shown, and again on every open.
        course.areaPopup.bindClickListeners();
    }
}
