/*
 * Holds one watcher row's avatar and text views; dismissed marks a row collapsed by delete so that
 * it is never recycled.
 */
package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

final class WatchMeViewHolder {
	final WatchMeListAdapter adapter;

	ImageView avatar;
	TextView titleText;
	TextView timeText;

	boolean dismissed;

	WatchMeViewHolder(WatchMeListAdapter adapter) {
		this.adapter = adapter;
		dismissed = false;
	}
}
