/*
 * Receives the level and subject picked in the two-level popup of the course alteration screen,
 * keeps both as drafts and shows the subject when one was chosen.
 */
package com.dratabex.activity.tutor.release;

import com.dratabex.common.CommonUtils;
import com.dratabex.view.popupwindow.DoubleSelectCallback;

final class AlertGradeSubmitListener implements DoubleSelectCallback {
	final ActivityReleaseCourseAlert alert;
    
    AlertGradeSubmitListener(ActivityReleaseCourseAlert activity) {
        alert = activity;
    }

    @Override
    public final void submit(String time, String subject) {
        // Draft level and subject are later joined by the submit listener into a level-prefixed
        // subject name.
        alert.draftTime = time;
        alert.draftSubject = subject;
        if (!CommonUtils.isEmpty(subject)) {
            alert.childSubject.setText(subject);
        }
    }
}
