/*
 * Copies the multi-choice popup result into the area field of the course alteration screen, but
 * only while selectedIndex holds 2034, the value set by the area picker click.
 */
package com.dratabex.activity.tutor.release;

import com.dratabex.view.popupwindow.MultiSelectCallback;

final class AlertRemarkSubmitListener implements MultiSelectCallback {
	final ActivityReleaseCourseAlert alert;
    
    AlertRemarkSubmitListener(ActivityReleaseCourseAlert activity) {
        alert = activity;
    }

    @Override
    public final void submit(String str) {
        switch (alert.selectedIndex) {
            case 2034:
                alert.area.setText(str);
                break;
    
            default:
                return;
        }
    }
}
