/*
 * Lets a user view and edit one lesson entry. It inflates a panel holding a CalendarShowView
 * summary, two 24-hour time pickers, a text field and four clickable text buttons, and hands
 * itself to each picker and button listener. setData fills the summary and seeds the start and end
 * hour and minute from the entry's timestamps. updateTimeRange later reads the pickers, clamps the
 * times and derives the time strings and the duration. The state fields are package-private so
 * those listener objects can read and write them.
 */
package com.dratabex.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.order.CalendarItemBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarShowView2 extends LinearLayout {

	public CalendarShowView2(final Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.calendar_show_view2, this);
		initViews();
	}

	public CalendarShowView2(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.calendar_show_view2, this);
		initViews();
	}

	private void initViews() {
		// Starting with an empty bean keeps item non-null before setData is called.
		item = new CalendarItemBean();
		showView = (CalendarShowView) findViewById(R.id.show_view2_showview);
		layout = (LinearLayout) findViewById(R.id.show_view2_layout);
		secondLayout = (LinearLayout) findViewById(R.id.show_view2_layout2);
		startPicker = (TimePicker) findViewById(R.id.show_view2_timepicker1);
		endPicker = (TimePicker) findViewById(R.id.show_view2_timepicker2);
		updateButton = (TextView) findViewById(R.id.show_view2_update);
		deleteButton = (TextView) findViewById(R.id.show_view2_delete);
		cancelButton = (TextView) findViewById(R.id.show_view2_cancel);
		submitButton = (TextView) findViewById(R.id.show_view2_submit);
		editText = (EditText) findViewById(R.id.show_view2_edit);
		secondLayout.setVisibility(View.GONE);
		
		startPicker.setIs24HourView(true);
		endPicker.setIs24HourView(true);
		startPicker.setOnTimeChangedListener(new StartTimePickerListener(this));
		endPicker.setOnTimeChangedListener(new EndTimePickerListener(this));
		
		submitButton.setOnClickListener(new SubmitClickListener(this));
		cancelButton.setOnClickListener(new ResubmitClickListener(this));
		updateButton.setOnClickListener(new EditClickListener(this));
		deleteButton.setOnClickListener(new DeleteClickListener(this));
	}

	// Clamps the picked times to the allowed hours and computes the duration in minutes
	static void updateTimeRange(CalendarShowView2 view) {
		view.startHour = view.startPicker.getCurrentHour();
		view.startMinute = view.startPicker.getCurrentMinute();
		view.endHour = view.endPicker.getCurrentHour();
		view.endMinute = view.endPicker.getCurrentMinute();
		// Worked example with the 6 to 23 bounds: picks of 5:30 and 4:15 become 6:30 and 23:15,
		// because both hours fall outside the range. That gives a duration of (23-6)*60+15-30 =
		// 1005 minutes. Only the fields change; the pickers keep showing what was picked.
		if (view.endHour > view.maxHour || view.endHour < view.minHour) {
			view.endHour = view.maxHour;
		}
		if (view.startHour < view.minHour || view.startHour > view.maxHour) {
			view.startHour = view.minHour;
		}
		// An end before the start is pulled up to it, so 9:45 to 9:20 becomes 9:45 to 9:45. After
		// these steps the duration is never negative.
		if (view.endHour < view.startHour) {
			view.endHour = view.startHour;
		}
		if (view.endHour == view.startHour && view.endMinute < view.startMinute) {
			view.endMinute = view.startMinute;
		}
		// Only minutes are zero-padded: 6:05 becomes "6:05" and 14:30 becomes "14:30".
		if (view.startMinute < 10) {
			view.startTime = view.startHour + ":0" + view.startMinute;
		} else {
			view.startTime = view.startHour + ":" + view.startMinute;
		}
		if (view.endMinute < 10) {
			view.endTime = view.endHour + ":0" + view.endMinute;
		} else {
			view.endTime = view.endHour + ":" + view.endMinute;
		}
		view.duration = (view.endHour - view.startHour) * 60 + view.endMinute - view.startMinute;
	}

	public final void setData(final CalendarItemBean item, final String dateStr) {
		if (item != null) {
			try {
				this.item = item;
				// item is assigned before parsing, so a bad date string still keeps the new entry.
				// In that case date keeps its earlier value (null on first use) and a toast is
				// shown.
				date = dateFormat.parse(dateStr);
			} catch (Exception e) {
				Toast.makeText(getContext(), ":-)", 500).show();
			}
			// Start and end are shown as HH:mm joined by a tab-padded dash, in the default time
			// zone.
			String time = timeFormat.format(new Date(item.getStarttime()
					.longValue()))
					+ "\t-\t"
					+ timeFormat.format(new Date(item.getEndtime()
							.longValue()));
			showView.update(time, this.item.getStatus(), item.getTeachcontent());

			Date startDate = new Date(item.getStarttime().longValue());
			Date endDate = new Date(item.getEndtime().longValue());
			
			// These seed the same fields that updateTimeRange later recomputes from the pickers.
			// The pickers themselves are not set here.
			startHour = startDate.getHours();
			startMinute = startDate.getMinutes();
			endHour = endDate.getHours();
			endMinute = endDate.getMinutes();
		}
	}

	CalendarShowView showView;
	LinearLayout layout;
	LinearLayout secondLayout;
	private TextView updateButton;
	private TextView deleteButton;
	private TextView cancelButton;
	private TextView submitButton;
	TimePicker startPicker;
	TimePicker endPicker;
	EditText editText;
	int duration;
	Date date;
	CalendarItemBean item;
	/**
	 * Allowed hour range for updateTimeRange. An out-of-range end hour becomes maxHour, and an
	 * out-of-range start hour becomes minHour.
	 */
	int minHour = 6;
	int maxHour = 23;
	int startHour = 0;
	int startMinute = 0;
	int endHour = 0;
	int endMinute = 0;
	String startTime = "";
	String endTime = "";
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
	final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	CalendarItemListener callback = null;
}
