package com.dratabex.activity.tutor.release;

import com.dratabex.common.CommonUtils;
import com.dratabex.view.popupwindow.DoubleSelectCallback;

final class AlertGradeSubmitListener implements DoubleSelectCallback {
	final ActivityReleaseCourseAlert alert;
    
    AlertGradeSubmitListener(ActivityReleaseCourseAlert alertVar) {
        alert = alertVar;
    }

    /**
     * Stores level and subject even when empty. The visible subject is replaced only by a
     * non-empty pick.
     */
    @Override
    public final void submit(String str, String str2) {
        alert.draftTime = str;
        alert.draftSubject = str2;
        if (!CommonUtils.isEmpty(str2)) {
            alert.childSubject.setText(str2);
        }
    }
}
