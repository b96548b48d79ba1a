/*
 * Reject button handler on the daily detail screen that builds a dialog asking the user to confirm
 * agreeing with the parent's refusal to settle, and wires its submit button to a confirm listener.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class DailyRejectClickListener implements View.OnClickListener {

    /** Parent. */
    final ActivityDailyDetail detail;

    /**
     * Constructs this object.
     * @param detail The activity.
     */
    DailyRejectClickListener(ActivityDailyDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View v) {
        MyDialog dialog = new MyDialog(detail, (byte) 0);
        dialog.setContentText("确认同意家长拒绝结算？");
        dialog.setSubmitListener(new DailyRejectConfirmListener(this, dialog));
        dialog.show();
    }
}
