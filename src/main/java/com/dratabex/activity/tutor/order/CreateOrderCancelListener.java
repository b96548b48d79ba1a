/*
 * Cancel button of a dialog on the create order screen that closes the dialog and then ends the
 * whole screen.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class CreateOrderCancelListener implements View.OnClickListener {

    /** Parent object. */
    final ActivityCreateOrder activity;

    /** Alert dialog. */
    final MyDialog dialog;

    /**
     * Constructs this object.
     */
    CreateOrderCancelListener(ActivityCreateOrder activity, MyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing before finish keeps the dialog from outliving its activity's window.
        dialog.dismiss();
        activity.finish();
    }
}
