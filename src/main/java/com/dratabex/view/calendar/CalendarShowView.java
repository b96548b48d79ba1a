/*
 * Shows one lesson summary as three text fields (time, status and content), inflated from a layout
 * onto a rounded orange background. Each constructor repeats the same inflate, lookup and label
 * setup. update turns a status code into its display label before writing all three fields.
 */
package com.dratabex.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;

import java.util.HashMap;
import java.util.Map;

public class CalendarShowView extends RelativeLayout {
	private TextView timeView;
	private TextView contentView;
	private TextView statusView;
	/**
	 * Maps status code strings to display labels. Codes 0 to 4 and 6 have entries; 5 has none.
	 */
	private Map<String, String> statusLabels;

	public CalendarShowView(Context context) {
		super(context);
		// Inflating with this as root attaches the layout's views as children, which the
		// findViewById lookups below depend on.
		LayoutInflater.from(context).inflate(R.layout.calendar_show_view, this);

		timeView = (TextView) findViewById(R.id.calendar_show_view_time);
		contentView = (TextView) findViewById(R.id.calendar_show_view_content);
		statusView = (TextView) findViewById(R.id.calendar_show_view_status);

		setBackgroundResource(R.drawable.dark_orange_radius);

		statusLabels = new HashMap<String, String>();
		statusLabels.put("0", "已上课");
		statusLabels.put("1", "未上课");
		statusLabels.put("2", "已调课");
		statusLabels.put("3", "新增");
		statusLabels.put("4", "等待家长确认");
		statusLabels.put("6", "家长确认付款");
	}

	public CalendarShowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.calendar_show_view, this);

		timeView = (TextView) findViewById(R.id.calendar_show_view_time);
		contentView = (TextView) findViewById(R.id.calendar_show_view_content);
		statusView = (TextView) findViewById(R.id.calendar_show_view_status);

		setBackgroundResource(R.drawable.dark_orange_radius);

		statusLabels = new HashMap<String, String>();
		statusLabels.put("0", "已上课");
		statusLabels.put("1", "未上课");
		statusLabels.put("2", "已调课");
		statusLabels.put("3", "新增");
		statusLabels.put("4", "等待家长确认");
		statusLabels.put("6", "家长确认付款");
	}

	public CalendarShowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(context).inflate(R.layout.calendar_show_view, this);

		timeView = (TextView) findViewById(R.id.calendar_show_view_time);
		contentView = (TextView) findViewById(R.id.calendar_show_view_content);
		statusView = (TextView) findViewById(R.id.calendar_show_view_status);

		setBackgroundResource(R.drawable.dark_orange_radius);

		statusLabels = new HashMap<String, String>();
		statusLabels.put("0", "已上课");
		statusLabels.put("1", "未上课");
		statusLabels.put("2", "已调课");
		statusLabels.put("3", "新增");
		statusLabels.put("4", "等待家长确认");
		statusLabels.put("6", "家长确认付款");
	}

	public final void update(final String time, final String status,
			final String content) {
		// findViewById returns null when the inflated layout lacks an id, so each field is written
		// only if its view was found.
		if (timeView != null) {
			timeView.setText(time);
		}
		if (statusView != null) {
			// A code with no entry, or with an empty label, is shown as the raw code. For example,
			// "2" shows its mapped label while "5" shows "5".
			String label = statusLabels.get(status);
			if (label != null && !"".equals(label)) {
				statusView.setText(label);
			} else {
				statusView.setText(status);
			}
		}
		if (contentView != null) {
			contentView.setText(content);
		}
	}

}
