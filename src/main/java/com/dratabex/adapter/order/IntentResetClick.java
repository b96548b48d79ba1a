/*
 * Puts OrderIntentAdapter into editing by snapshotting calendarItems into selectedItems, attaching
 * dateChangeListener and relabelling the finish button to submit through editClickListener.
 */
package com.dratabex.adapter.order;

import android.view.View;

import java.util.ArrayList;

final class IntentResetClick implements View.OnClickListener {

        private final OrderIntentAdapter adapter;

        IntentResetClick(OrderIntentAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            this.adapter.selectedItems = new ArrayList<>();
            // A new list each time, so later edits to calendarItems leave this baseline unchanged.
            this.adapter.selectedItems.addAll(this.adapter.calendarItems);
            this.adapter.calendarView.setCalendarListener(this.adapter.dateChangeListener);
            this.adapter.finishButton.setText("提交上课时间");
            // This variant wires editClickListener.
            this.adapter.finishButton.setOnClickListener(this.adapter.editClickListener);
        }
    }
