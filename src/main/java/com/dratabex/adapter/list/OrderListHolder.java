package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one order row, found once per inflated row and kept as its tag.
 */
final class OrderListHolder {
	ImageView avatar;
	TextView nameText;
	TextView salaryText;
	TextView subjectText;
	TextView timeText;
	TextView priceText;
	TextView statusText;
}
