/*
 * Confirm button of a course list dialog that shows the loading dialog, sends fetchTeacherPay for
 * the screen's orderId and paymentInfo under the "ActivityCourseList" tag, then closes the dialog.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class CourseListConfirmListener implements View.OnClickListener {

    /** Parent object. */
    final ActivityCourseList activity;

    /** Alert dialog. */
    final MyDialog dialog;

    /** Constructs this object. */
    CourseListConfirmListener(ActivityCourseList activity, MyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        // Loading is shown before the request so the user sees progress while it runs.
        activity.loadingDialog.show();
        activity.netClient.fetchTeacherPay(activity.orderId, activity.paymentInfo, "ActivityCourseList");
        dialog.dismiss();
    }

}
