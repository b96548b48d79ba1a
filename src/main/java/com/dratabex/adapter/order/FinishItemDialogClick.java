/*
 * Handles a pick in a dialog listing OrderFinishAdapter's calendar items by opening
 * OrderCommentActivity for the chosen item, then closing the dialog.
 */
package com.dratabex.adapter.order;

import android.content.DialogInterface;
import android.content.Intent;

import com.dratabex.activity.parent.order.OrderCommentActivity;

import java.io.Serializable;

final class FinishItemDialogClick implements DialogInterface.OnClickListener {

        private final OrderFinishAdapter adapter;

        FinishItemDialogClick(OrderFinishAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(this.adapter.context, OrderCommentActivity.class);
            // The dialog position "which" is used directly as the list index, so the dialog
            // entries must follow calendarItems' order.
            intent.putExtra("bean", (Serializable) this.adapter.calendarItems.get(which));
            this.adapter.context.startActivity(intent);
            dialog.dismiss();
        }
    }
