/*
 * Opens the single-choice popup of the course release screen with three teaching-way items and
 * marks the request with selectedIndex 2033. The submit listener reads that value later to fill
 * the teaching-way field.
 */
package com.dratabex.activity.tutor.release;

import android.view.Gravity;
import android.view.View;

final class ShowCourseOptionPopupClickListener implements View.OnClickListener {
	final ActivityReleaseCourse course;
    
    ShowCourseOptionPopupClickListener(ActivityReleaseCourse activity) {
        course = activity;
    }

    @Override
    public final void onClick(View view) {
        // The soft keyboard is hidden first so that it does not cover the popup shown at the
        // bottom.
        course.hideSoftInput();
        course.selectedIndex = 2033;
        course.singleSelectPopup.showAtLocation(course.parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        String[] strArray = new String[3];
        strArray[0] = "老师上门";
        strArray[1] = "学生上门";
        strArray[2] = "协商地点";
        course.singleSelectPopup.setItems(strArray);
    }
}
