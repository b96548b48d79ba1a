/*
 * Stores the level and subject from the two-level popup of the course release screen and shows the
 * subject, which the submit listener later prefixes with the stored level.
 */
package com.dratabex.activity.tutor.release;

import com.dratabex.common.CommonUtils;
import com.dratabex.view.popupwindow.DoubleSelectCallback;

final class CourseGradeSubmitListener implements DoubleSelectCallback {
	final ActivityReleaseCourse course;
    
    CourseGradeSubmitListener(ActivityReleaseCourse activity) {
        course = activity;
    }

    @Override
    public final void submit(String time, String subject) {
        // An empty subject still overwrites subjectText, but the displayed subject is then left as
        // it was.
        course.timeText = time;
        course.subjectText = subject;
        if (!CommonUtils.isEmpty(subject)) {
            course.childSubject.setText(subject);
        }
    }
}
