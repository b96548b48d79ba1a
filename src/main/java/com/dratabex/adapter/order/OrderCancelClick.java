package com.dratabex.adapter.order;

import android.view.View;

final class OrderCancelClick implements View.OnClickListener {

        private final OrderOrderAdapter adapter;

        OrderCancelClick(OrderOrderAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            // Does nothing when no listener is set; otherwise it stops the order.
            if (this.adapter.listener != null) {
                this.adapter.listener.stopOrders();
            }
        }
    }
