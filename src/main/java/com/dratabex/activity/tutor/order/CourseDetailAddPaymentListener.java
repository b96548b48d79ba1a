/*
 * Dialog button handler for the course detail screen that opens the add payment method screen and
 * then closes the dialog it was given.
 */
package com.dratabex.activity.tutor.order;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.mine.AddPaymentMethodActivity;
import com.dratabex.view.dialog.MyDialog;

final class CourseDetailAddPaymentListener implements View.OnClickListener {

    final ActivityCourseDetail detail;
    final MyDialog dialog;

    CourseDetailAddPaymentListener(ActivityCourseDetail detail, MyDialog dialog) {
        this.detail = detail;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        Intent intent = new Intent(detail, AddPaymentMethodActivity.class);
        detail.startActivity(intent);
        // Closing the dialog here keeps it from still showing when the user comes back.
        dialog.dismiss();
    }

}
