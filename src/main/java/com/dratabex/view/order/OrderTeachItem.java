/*
 * A row for one scheduled lesson. Each constructor inflates the row layout and caches four text
 * views for the start time, end time, subject and length. Each setter writes an already formatted
 * string into one of them. Formatting those strings is left to the caller, since the setters take
 * text as it is.
 */
package com.dratabex.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

import java.text.SimpleDateFormat;

public class OrderTeachItem extends LinearLayout {
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	private TextView startTimeView;
	private TextView endTimeView;
	private TextView subjectView;
	private TextView lengthView;

	public OrderTeachItem(Context context) {
		super(context);
		// 初始化布局
		LayoutInflater.from(context).inflate(R.layout.orders_teach_item, this);

		// These lookups must follow the inflate call, because the children only exist after it.
		startTimeView = (TextView) findViewById(R.id.orders_teach_item_starttime);
		endTimeView = (TextView) findViewById(R.id.orders_teach_item_endtime);
		subjectView = (TextView) findViewById(R.id.orders_teach_item_subject);
		lengthView = (TextView) findViewById(R.id.orders_teach_item_length);
	}

	public OrderTeachItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 初始化布局
		LayoutInflater.from(context).inflate(R.layout.orders_teach_item, this);

		startTimeView = (TextView) findViewById(R.id.orders_teach_item_starttime);
		endTimeView = (TextView) findViewById(R.id.orders_teach_item_endtime);
		subjectView = (TextView) findViewById(R.id.orders_teach_item_subject);
		lengthView = (TextView) findViewById(R.id.orders_teach_item_length);
	}

	/**
	 * If the layout lacks the matching child, the null check turns this setter and the three below
	 * into silent no-ops rather than throwing.
	 */
	public final void setStartTime(String startTime) {
		if (startTimeView != null) {
			startTimeView.setText(startTime);
		}
	}

	public final void setEndTime(String endTime) {
		if (endTimeView != null) {
			endTimeView.setText(endTime);
		}
	}

	public final void setSubject(String subject) {
		if (subjectView != null) {
			subjectView.setText(subject);
		}
	}

	public final void setLength(String length) {
		if (lengthView != null) {
			lengthView.setText(length);
		}
	}

}
