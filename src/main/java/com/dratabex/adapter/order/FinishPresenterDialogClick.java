/*
 * Handles a pick in a dialog listing OrderFinishAdapter_P's calendar items by opening
 * OrderCommentActivity with the chosen bean, then closing the dialog.
 */
package com.dratabex.adapter.order;

import android.content.DialogInterface;
import android.content.Intent;

import com.dratabex.activity.parent.order.OrderCommentActivity;

import java.io.Serializable;

final class FinishPresenterDialogClick implements DialogInterface.OnClickListener {

        private final OrderFinishAdapter_P presenter;

        FinishPresenterDialogClick(OrderFinishAdapter_P presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            Intent intent = new Intent(this.presenter.context, OrderCommentActivity.class);
            // The dialog position "which" is used directly as the list index, so dialog entries
            // must be in calendarItems' order.
            intent.putExtra("bean", (Serializable) this.presenter.calendarItems.get(which));
            this.presenter.context.startActivity(intent);
            dialog.dismiss();
        }
    }
