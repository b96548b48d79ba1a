/*
 * Holds the child views of one DemandListAdapter row, stored as the row's tag so rebinding skips
 * findViewById.
 */
package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

final class DemandViewHolder{
    final DemandListAdapter adapter;
    ImageView head = null;
    TextView title = null;
    TextView joinNum = null;
    TextView time = null;
    TextView way = null;

    DemandViewHolder(DemandListAdapter adapter) {
        this.adapter = adapter;
    }

}
