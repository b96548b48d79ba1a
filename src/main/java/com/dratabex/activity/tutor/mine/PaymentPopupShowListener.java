/*
 * Shows the activity's address popup at the bottom centre, anchored on the view with id
 * activity_add_payment_method, with no offset. The anchor is looked up on every click, so that id
 * must be in the current layout.
 */
package com.dratabex.activity.tutor.mine;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;

final class PaymentPopupShowListener implements View.OnClickListener {
    private final UpdatePaymentMethodActivity activity;

    PaymentPopupShowListener(UpdatePaymentMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.addressPopup.showAtLocation((View) activity.findViewById(R.id.activity_add_payment_method),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
