package com.dratabex.adapter.order;

import android.view.View;

final class OrderPayClickListener implements View.OnClickListener {

        private final OrderPayAdapter_P presenter;

        OrderPayClickListener(OrderPayAdapter_P presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onClick(View v) {
            // Does nothing when no listener is set; otherwise it stops the order.
            if (this.presenter.listener != null) {
                this.presenter.listener.stopOrders();
            }
        }
    }
