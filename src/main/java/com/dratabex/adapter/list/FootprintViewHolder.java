/*
 * Caches the child views of one FootprintListAdapter row, including its action button and root
 * view, and is stored as the row's tag; checked starts false.
 */
package com.dratabex.adapter.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class FootprintViewHolder{
    final FootprintListAdapter owner;
    ImageView image ;
    TextView title ;
    TextView time ;
    TextView number ;
    TextView type ;
    boolean checked;

    //button
    Button actionButton ;

    //row view
    View view ;

    FootprintViewHolder(FootprintListAdapter owner) {
        this.owner = owner;
        this.checked = false;
    }
}
