/*
 * Opens the two-level popup of the course alteration screen, preselected from draftWay. It sets
 * selectedIndex to 2031, a value the single- and multi-choice listeners ignore, so their results
 * change no field while it is set.
 */
package com.dratabex.activity.tutor.release;

import android.view.Gravity;
import android.view.View;

final class ShowAlertPopupClickListener implements View.OnClickListener {
	final ActivityReleaseCourseAlert alert;
    
    ShowAlertPopupClickListener(ActivityReleaseCourseAlert activity) {
        alert = activity;
    }

    @Override
    public final void onClick(View view) {
        alert.hideSoftInput();
        alert.selectedIndex = 2031;
        alert.doubleSelectPopup.showAtLocation(alert.parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The preselection is applied after the popup is shown.
        alert.doubleSelectPopup.selectByGrade(alert.draftWay);
    }
}
