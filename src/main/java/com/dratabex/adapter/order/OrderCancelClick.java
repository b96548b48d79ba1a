package com.dratabex.adapter.order;

import android.view.View;

final class OrderCancelClick implements View.OnClickListener {

        private final OrderOrderAdapter adapter;

        OrderCancelClick(OrderOrderAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            // Does nothing when no callback is set; otherwise it only hides progress.
            if (this.adapter.callback != null) {
                this.adapter.callback.hideProgress();
            }
        }
    }
