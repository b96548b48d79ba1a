/*
 * Receives the payment outcome for OrderProcessActivity_P. On success, a new order held in
 * addOrderBean with statusUpdated set is saved; otherwise the existing orderNumber is reported as
 * paid. On failure only a toast is shown.
 */
package com.dratabex.activity.parent.order;

import android.widget.Toast;

import com.dratabex.common.alipay.PayCallback;

final class PayResultListener implements PayCallback {

    PayResultListener(OrderProcessActivity_P pg) {
        page = pg;
    }

    @Override
    public void onPayResult(boolean success) {
        if (success) {
            if (page.statusUpdated && page.addOrderBean != null) {
                page.dataCenter.getNetClient().addParentOrder(page.addOrderBean);
            } else {
                page.dataCenter.getNetClient().paymentSuccess(page.orderNumber);
            }
        } else {
            Toast.makeText(page, "支付未完成", 500).show();
        }
    }

    private final OrderProcessActivity_P page;
}
