/*
 * Dialog button handler that sends a stop-payment confirmation for the page's current orderNumber
 * and then dismisses the dialog.
 */
package com.dratabex.activity.parent.order;

import android.content.DialogInterface;

final class PayCancelListener implements DialogInterface.OnClickListener {

    PayCancelListener(OrderProcessActivity_P pg) {
        page = pg;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        page.dataCenter.getNetClient().confirmStopPayment(page.orderNumber);
        dialogInterface.dismiss();
    }

    private final OrderProcessActivity_P page;
}
