/*
 * Submits OrderIntentAdapter's calendar items to the secondary listener only once the scheduled
 * total equals the required duration.
 */
package com.dratabex.adapter.order;

import android.view.View;
import android.widget.Toast;

final class IntentSubmitClick implements View.OnClickListener {

        private final OrderIntentAdapter adapter;

        IntentSubmitClick(OrderIntentAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            // Needs an exact match; any shortfall or excess shows the "hours not fully arranged"
            // toast.
            if (this.adapter.timestamp != this.adapter.durationSeconds) {
                Toast.makeText(this.adapter.context, "课时未安排完成", 500).show();
            } else if (this.adapter.secondListener != null) {
                this.adapter.secondListener.addCalendar(this.adapter.calendarItems);
            }
        }
    }
