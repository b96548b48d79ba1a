package com.dratabex.adapter.order;

import android.content.DialogInterface;

final class TeachItemDialogClick implements DialogInterface.OnClickListener {

        private final OrderTeachAdapter adapter;

        TeachItemDialogClick(OrderTeachAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // A status "9" lesson is signed out of and any other signed in to, by plan-time id.
            // secondListener must already be set.
            if (("9").equals(this.adapter.selectedLessons[which].getStatus())) {
                this.adapter.secondListener.signOut(this.adapter.selectedLessons[which].getTeachplantimeid());
            } else {
                this.adapter.secondListener.signIn(this.adapter.selectedLessons[which].getTeachplantimeid());
            }
            dialog.dismiss();
        }
    }
