/*
 * Opens the single-choice popup of the course alteration screen with three teaching-way items and
 * marks the request with selectedIndex 2033. The submit listener reads that value later to write
 * the choice into the teaching-way field.
 */
package com.dratabex.activity.tutor.release;

import android.view.Gravity;
import android.view.View;

final class ShowAlertOptionPopupClickListener implements View.OnClickListener {
	final ActivityReleaseCourseAlert alert;
    
    ShowAlertOptionPopupClickListener(ActivityReleaseCourseAlert activity) {
        alert = activity;
    }

    @Override
    public final void onClick(View view) {
        // The soft keyboard is hidden first so that it does not cover the popup shown at the
        // bottom.
        alert.hideSoftInput();
        alert.selectedIndex = 2033;
        alert.singleSelectPopup.showAtLocation(alert.parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        String[] strArray = new String[3];
        strArray[0] = "老师上门";
        strArray[1] = "学生上门";
        strArray[2] = "协商地点";
        alert.singleSelectPopup.setItems(strArray);
    }
}
