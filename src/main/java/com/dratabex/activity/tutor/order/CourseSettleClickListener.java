/*
 * Click handler on the course detail screen that asks for confirmation before settling the course,
 * showing the total price in the dialog text.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class CourseSettleClickListener implements View.OnClickListener {

    final ActivityCourseDetail detail;

    CourseSettleClickListener(ActivityCourseDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View v){
        // With no details or no total price the click does nothing, so the dialog never shows a
        // null amount.
        if (detail.courseDetails != null && detail.courseDetails.getTotal_price() != null) {
            MyDialog dialog = new MyDialog(detail, (byte) 0);
            dialog.setContentText("结算金额为"+detail.courseDetails.getTotal_price()+"元，确认结课？");
            // The confirm listener gets this listener to reach the detail screen, and the dialog
            // to close it.
            dialog.setSubmitListener(new CourseSettleConfirmListener(this, dialog));
            dialog.show();
        }
    }

}
