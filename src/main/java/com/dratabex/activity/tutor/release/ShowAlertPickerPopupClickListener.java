/*
 * Shows the area popup of the course alteration screen at the bottom centre and sets selectedIndex
 * to 2034, so the submit listeners write the result into the area field.
 */
package com.dratabex.activity.tutor.release;

import android.view.Gravity;
import android.view.View;

final class ShowAlertPickerPopupClickListener implements View.OnClickListener {
	final ActivityReleaseCourseAlert alert;
    
    ShowAlertPickerPopupClickListener(ActivityReleaseCourseAlert activity) {
        alert = activity;
    }

    @Override
    public final void onClick(View view) {
        alert.hideSoftInput();
        alert.selectedIndex = 2034;
        alert.areaPopup.showAtLocation(alert.parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Click listeners are bound after the popup is shown, and again on every open.
        alert.areaPopup.bindClickListeners();
    }
}
