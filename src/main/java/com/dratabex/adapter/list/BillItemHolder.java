/*
 * Caches the avatar view and five text views of one bill row, so they are looked up only when the
 * row is inflated.
 */
package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

final class BillItemHolder
{
    ImageView imageView;
    TextView nameView;
    TextView hoursView;
    TextView timeView;
    TextView subjectView;
    TextView salaryView;
}
