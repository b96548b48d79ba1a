/*
 * Click handler bound to an OrderFinishAdapter_P; on click it reads the presenter's listener field
 * and calls nothing on it.
 */
package com.dratabex.adapter.order;

import android.view.View;

import com.dratabex.swipe.OrderCallback;

final class FinishViewClick implements View.OnClickListener {

        private final OrderFinishAdapter_P presenter;

        FinishViewClick(OrderFinishAdapter_P presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onClick(View v) {
            OrderCallback listener = this.presenter.listener;

        }
    }
