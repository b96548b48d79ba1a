/*
 * Recomputes the order total shown by OrderOrderAdapter_P from its hours and unit-price fields on
 * each message it handles.
 */
package com.dratabex.adapter.order;

import android.os.Handler;
import android.os.Message;

final class PriceHandler extends Handler {

        private final OrderOrderAdapter_P presenter;

        PriceHandler(OrderOrderAdapter_P presenter) {
            super();
            this.presenter = presenter;
        }

        @Override
        public final void handleMessage(Message msg) {
            // An empty or non-numeric field makes parsing throw, so the total reads "0元".
            try {
                int hours = Integer.valueOf(this.presenter.hoursInput.getText().toString());
                int price = Integer.valueOf(this.presenter.priceInput.getText().toString());
                // Example: 3 hours at 120 shows " 360元", with a leading space.
                this.presenter.sumPriceView.setText(" " + hours * price + "元");
            } catch (Exception e) {
                this.presenter.sumPriceView.setText("0元");
            }
        }
    }
