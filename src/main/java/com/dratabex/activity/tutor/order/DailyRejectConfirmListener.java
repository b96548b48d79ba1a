/*
 * Submit button of the refusal confirmation dialog that shows loading, sends agreeRefusePayment
 * for the daily detail screen's endOfDayId, then dismisses the dialog.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class DailyRejectConfirmListener implements View.OnClickListener {

    /** Parent. */
    final DailyRejectClickListener parent;

    /** Dialog. */
    final MyDialog dialog;

    /**
     * Constructs this listener.
     * @param parent Parent listener.
     * @param dialog Dialog.
     */
    DailyRejectConfirmListener(DailyRejectClickListener parent, MyDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        parent.detail.loadingDialog.show();
        // The second argument is a null typed as String, and the screen is reached through the
        // parent listener's detail field.
        parent.detail.dataCenter.getNetClient().agreeRefusePayment(parent.detail.endOfDayId, (String) null);
        dialog.dismiss();
    }
}
