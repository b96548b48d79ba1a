/*
 * Click handler on the daily detail screen that shows the loading dialog and then asks the data
 * center's network client to query bank cards.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

final class DailyDetailRequestListener implements View.OnClickListener {

    /** Parent object. */
    final ActivityDailyDetail detail;

    /**
     * Constructs this object.
     * @param detail The activity.
     */
    DailyDetailRequestListener(ActivityDailyDetail detail) {
        this.detail = detail;
    }

    @Override
    public final void onClick(View v) {
        detail.loadingDialog.show();
        detail.dataCenter.getNetClient().queryBankCard("");
    }
}
