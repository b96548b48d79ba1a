/*
 * Submit button of the settle dialog that reaches the detail screen through the parent listener,
 * shows loading, calls finishClass with the screen's tradeNo under the "ActivityCourseDetail" tag,
 * and closes the dialog.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class CourseSettleConfirmListener implements View.OnClickListener {

    final CourseSettleClickListener parent;
    final MyDialog dialog;

    CourseSettleConfirmListener(CourseSettleClickListener parent, MyDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        parent.detail.loadingDialog.show();
        parent.detail.netClient.finishClass(parent.detail.tradeNo, "ActivityCourseDetail");
        dialog.dismiss();
    }

}
