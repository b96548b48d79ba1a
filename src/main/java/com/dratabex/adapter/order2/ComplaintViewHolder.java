/*
 * Holds one complaint row's child views, so ComplaintAdapter can rebind a recycled row without
 * calling findViewById again.
 */
package com.dratabex.adapter.order2;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 
 * 说明 : 投诉单据优化类
 */
final class ComplaintViewHolder {
	ImageView avatarView;
	TextView nameText;
	TextView timeText;
	TextView subjectText;
	TextView hoursText;
	TextView salaryText;
	TextView statusText;
	final ComplaintAdapter adapter;
	
	ComplaintViewHolder(ComplaintAdapter adapter) {
		this.adapter = adapter;
	}
}
