/*
 * Presents a one-row adapter around a calendar screen: the inherited mode picks the layout, and
 * onBrowseMode inflates it bare. onDeleteMode and edit also look up the finish button, time view,
 * calendar and its container, and hook the calendar to one shared date listener built with this
 * adapter. setCalendarItems and setFinishVisible act on those widgets, so they follow one of the
 * two editable paths.
 */
package com.dratabex.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.order.CalendarItemBean;
import com.dratabex.view.calendar.CalendarView;
import com.dratabex.view.calendar.DaySelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderIntentAdapter_P extends ModeSwitchAdapter {

	Context context;
	private View rootView;

	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	private TextView finishButton;
	private CalendarView calendarView;
	LinearLayout calendarLayout;
	private TextView timeView;

	List<CalendarItemBean> calendarItems;

	private DaySelectedListener dateChangeListener = new IntentPresenterCalendarListener(
			this);

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return rootView;
	}

	public OrderIntentAdapter_P(Context context) {
		this.context = context;
	}

	private int getLayoutId() {
		// Mode 1 gives the read-only layout, modes 2 and 4 keep the intent layout, and any other
		// mode returns 0.
		int layoutId = R.layout.orders_intent;
		switch (mode) {
		case 1:
			layoutId = R.layout.orders_noedit;
			break;
		case 2:
		case 4:
			break;
		default:
			layoutId = 0;
			break;
		}
		return layoutId;
	}

	@Override
	public final void onBrowseMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
	}

	public final void setCalendarItems(List<CalendarItemBean> items) {
		this.calendarItems = items;
		List<Long> dateMarkers = new ArrayList<Long>();
		// Each item's start time becomes one marker; calendarView is null before onDeleteMode or
		// edit, and a null list throws.
		for (CalendarItemBean item : calendarItems) {
			dateMarkers.add(item.getStarttime());
		}
		calendarView.setMarkedDates(dateMarkers);
	}

	public final void setFinishVisible(boolean visible) {
		// Before onDeleteMode or edit have found the button this call does nothing; hiding uses
		// GONE, so the button also gives up its layout space.
		if (finishButton != null) {
			if (visible) {
				finishButton.setVisibility(View.VISIBLE);
			} else {
				finishButton.setVisibility(View.GONE);
			}
		}
	}

	@Override
	final void onDeleteMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		finishButton = (TextView) rootView
				.findViewById(R.id.orders_intent_finishorder);
		timeView = (TextView) rootView.findViewById(R.id.orders_intent_time);
		calendarView = (CalendarView) rootView
				.findViewById(R.id.orders_intent_calendarview);
		calendarLayout = (LinearLayout) rootView
				.findViewById(R.id.orders_intent_calendarlayout);
		calendarView.setCalendarListener(dateChangeListener);
		// In this path the button starts hidden and only appears after setFinishVisible(true);
		// edit leaves it at the layout's own visibility.
		finishButton.setVisibility(View.GONE);
		finishButton.setOnClickListener(new IntentActionAltClick(this));
	}

	@Override
	void edit() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		finishButton = (TextView) rootView
				.findViewById(R.id.orders_intent_finishorder);
		timeView = (TextView) rootView.findViewById(R.id.orders_intent_time);
		calendarView = (CalendarView) rootView
				.findViewById(R.id.orders_intent_calendarview);
		calendarLayout = (LinearLayout) rootView
				.findViewById(R.id.orders_intent_calendarlayout);
		calendarView.setCalendarListener(dateChangeListener);
		finishButton.setOnClickListener(new IntentActionClick(this));
	}
}
