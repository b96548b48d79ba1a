/*
 * Caches the image and three text views of one demand row for DemandListAdapter2.
 */
package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

final class DemandItemHolder
{
    ImageView imageView;
    TextView titleView;
    TextView timeView;
    TextView numberView;
}
