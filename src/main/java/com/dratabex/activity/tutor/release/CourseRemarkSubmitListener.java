/*
 * Copies the multi-choice popup result into the area field of the course release screen, only
 * while selectedIndex is 2034 as set by the area picker click.
 */
package com.dratabex.activity.tutor.release;

import com.dratabex.view.popupwindow.MultiSelectCallback;

final class CourseRemarkSubmitListener implements MultiSelectCallback {
	final ActivityReleaseCourse course;
    
    CourseRemarkSubmitListener(ActivityReleaseCourse activity) {
        course = activity;
    }

    @Override
    public final void submit(String selectedText) {
        // There is no emptiness check here, so an empty result clears the area text.
        switch (course.selectedIndex) {
            case 2034:
                course.area.setText(selectedText);
                break;
    
            default:
                return;
        }
    }
}
