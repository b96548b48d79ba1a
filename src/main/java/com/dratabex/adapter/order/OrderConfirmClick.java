package com.dratabex.adapter.order;

import android.view.View;

final class OrderConfirmClick implements View.OnClickListener {

        private final OrderOrderAdapter adapter;

        OrderConfirmClick(OrderOrderAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            // Does nothing when no listener is set; otherwise it greets the tutor.
            if (this.adapter.listener != null) {
                this.adapter.listener.greetTutor();
            }
        }
    }
