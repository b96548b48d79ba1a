package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class CourseListConfirmListener implements View.OnClickListener {

    /** Parent object. */
    final ActivityCourseList list;

    /** Alert dialog. */
    final MyDialog dialog;

    /** Constructs this object. */
    CourseListConfirmListener(ActivityCourseList list, MyDialog dialog) {
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        // The order id and payment info are read at tap time, so both must be set before this
        // dialog is shown.
        list.loadingDialog.show();
        list.netClient.fetchTeacherPay(list.orderId, list.paymentInfo, "ActivityCourseList");
        dialog.dismiss();
    }

}
