package com.dratabex.adapter.order;

import android.content.DialogInterface;

final class TeachItemDialogClick implements DialogInterface.OnClickListener {

        private final OrderTeachAdapter adapter;

        TeachItemDialogClick(OrderTeachAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Status "9" lessons are selected and every other status removed, by plan-time id.
            // secondListener must already be set.
            if (("9").equals(this.adapter.selectedLessons[which].getStatus())) {
                this.adapter.secondListener.selectItem(this.adapter.selectedLessons[which].getTeachplantimeid());
            } else {
                this.adapter.secondListener.removeItem(this.adapter.selectedLessons[which].getTeachplantimeid());
            }
            dialog.dismiss();
        }
    }
