/*
 * Deletes a footprint when its row's button is tapped. The position tag from FootprintListAdapter
 * is first checked against the current list size, since the list may have shrunk; deleteFootprints
 * then gets that footprint's id and the position.
 */
package com.dratabex.adapter.list;

import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.edututors.DataCener;

final class FootprintClickListener implements View.OnClickListener{
    final FootprintListAdapter adapter;

    FootprintClickListener(FootprintListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v){
        int position = ((Integer) v
                .getTag(R.id.activity_add_payment_method)).intValue();
        if (position < adapter.footprints.size()) {
            DataCener.getInstance().getNetClient().deleteFootprints(adapter.getFootprint(position).getFootprint_id(), position);
        }
    }
}
