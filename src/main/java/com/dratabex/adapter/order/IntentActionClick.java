package com.dratabex.adapter.order;

import android.view.View;

final class IntentActionClick implements View.OnClickListener {

        private final OrderIntentAdapter_P presenter;

        IntentActionClick(OrderIntentAdapter_P presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onClick(View v) {
            // Does nothing when no listener is set; otherwise it greets the tutor.
            if (this.presenter.listener != null) {
                this.presenter.listener.greetTutor();
            }
        }
    }
