/*
 * Holds the seven child views of one settlement row, found once at inflation and reused whenever
 * DailyListAdapter recycles that row.
 */
package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

final class DailyViewHolder {
	final DailyListAdapter adapter;
	
	ImageView avatar;
	TextView nameText;
	TextView salaryText;
	TextView subjectText;
	TextView timeText;
	TextView priceText;
	TextView statusText;
	
	DailyViewHolder(DailyListAdapter adapter) {
		this.adapter = adapter;
	}
}
