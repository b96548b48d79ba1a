/*
 * Dialog button handler for the course list screen that starts the add payment method screen, then
 * dismisses the dialog that held this button.
 */
package com.dratabex.activity.tutor.order;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.mine.AddPaymentMethodActivity;
import com.dratabex.view.dialog.MyDialog;

final class CourseListAddPaymentListener implements View.OnClickListener {

    /** Parent object. */
    final ActivityCourseList activity;

    /** Alert dialog. */
    final MyDialog dialog;

    /** Constructs this object. */
    CourseListAddPaymentListener(ActivityCourseList activity, MyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        Intent intent = new Intent(activity, AddPaymentMethodActivity.class);
        activity.startActivity(intent);
        // Dismissed after the new screen is requested, so the prompt is gone when the user
        // returns.
        dialog.dismiss();
    }

}
