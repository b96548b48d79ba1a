/*
 * Routes the single-choice popup result on the course release screen to the teaching-way field or
 * the area field, chosen by the selectedIndex that the opening click stored.
 */
package com.dratabex.activity.tutor.release;

import com.dratabex.common.CommonUtils;
import com.dratabex.view.popupwindow.SingleSelectCallback;

final class CoursePopupSubmitListener implements SingleSelectCallback {
	final ActivityReleaseCourse course;
    
    CoursePopupSubmitListener(ActivityReleaseCourse activity) {
        course = activity;
    }

    @Override
    public final void submit(String selectedText) {
        if (!CommonUtils.isEmpty(selectedText)) {
            // 2033 comes from the teaching-way popup click and 2034 from the area popup click;
            // other values and empty choices change nothing.
            switch (course.selectedIndex) {
                case 2033:
                    course.childWay.setText(selectedText);
                    break;
    
                case 2034:
                    course.area.setText(selectedText);
                    break;
    
                default:
                    return;
            }
        }
    }
}
