/*
 * Writes the item chosen in the single-choice popup of the course alteration screen into the field
 * that the last opening click marked through selectedIndex.
 */
package com.dratabex.activity.tutor.release;

import com.dratabex.common.CommonUtils;
import com.dratabex.view.popupwindow.SingleSelectCallback;

final class AlertPopupSubmitListener implements SingleSelectCallback {
	final ActivityReleaseCourseAlert alert;
    
    AlertPopupSubmitListener(ActivityReleaseCourseAlert activity) {
        alert = activity;
    }

    @Override
    public final void submit(String str) {
        if (!CommonUtils.isEmpty(str)) {
            // 2033 is set when the teaching-way popup opens and 2034 when the area popup opens;
            // any other value, or an empty choice, leaves both fields unchanged.
            switch (alert.selectedIndex) {
                case 2033:
                    alert.childWay.setText(str);
                    break;
    
                case 2034:
                    alert.area.setText(str);
                    break;
    
                default:
                    return;
            }
        }
    }
}
