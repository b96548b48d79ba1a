/*
 * Handles the action button of a DemandDialogAdapter row. It reads the demand id and position tags
 * set in getView, shows the adapter's dialog, then calls cancelCollectWithCount on the shared net
 * client with those values.
 */
package com.dratabex.adapter.list;

import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.edututors.DataCener;

final class DemandDialogClickListener implements View.OnClickListener{
    final DemandDialogAdapter adapter;

    DemandDialogClickListener(DemandDialogAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v){
        Long demandId = (Long) v.getTag(R.id.action_settings);
        Integer position = (Integer) v
                .getTag(R.id.activity_add_payment_method);

        adapter.dialog.show();
        DataCener.getInstance().getNetClient().cancelCollectWithCount(demandId, "0", position);
    }
}
