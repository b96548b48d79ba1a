package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class CreateOrderCancelListener implements View.OnClickListener {

    /** Parent object. */
    final ActivityCreateOrder order;

    /** Alert dialog. */
    final MyDialog dialog;

    /**
     * Constructs this object.
     */
    CreateOrderCancelListener(ActivityCreateOrder order, MyDialog dialog) {
        this.order = order;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog closes before the activity finishes, so it is not left on a closing window.
        dialog.dismiss();
        order.finish();
    }
}
