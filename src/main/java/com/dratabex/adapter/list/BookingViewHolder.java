/*
 * Holds the seven child views of one booking row, found once at inflation and reused whenever
 * BookingListAdapter recycles that row.
 */
package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

final class BookingViewHolder {
	final BookingListAdapter adapter;
	
	ImageView avatar;
	TextView nameText;
	TextView salaryText;
	TextView subjectText;
	TextView timeText;
	TextView priceText;
	TextView statusText;
	
	BookingViewHolder(BookingListAdapter adapter) {
		this.adapter = adapter;
	}
}
