/*
 * Builds a single-row list adapter whose only view is a layout chosen by the inherited mode and
 * inflated by onBrowseMode, onDeleteMode or edit. getView hands back that stored view and ignores
 * convertView. In the two editable paths, the calendar, time, title and finish widgets are looked
 * up and the calendar gets the month listener, so setCalendarItems, which marks each item's start
 * time on that calendar, must run after one of them. The listener objects are created with this
 * adapter and share its package-visible fields, such as the item lists, timestamp and
 * durationSeconds.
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
import com.dratabex.view.calendar.CalendarItemListener;
import com.dratabex.view.calendar.CalendarView;
import com.dratabex.view.calendar.DaySelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认意向Adapter
 * 
 */
public class OrderIntentAdapter extends ModeSwitchAdapter {

	Context context;
	private View rootView;

	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	List<CalendarItemBean> calendarItems;

	List<CalendarItemBean> selectedItems;

	long timestamp;

	long durationSeconds;

	TextView finishButton;
	private TextView timeView;
	private TextView titleView;
	CalendarView calendarView;
	LinearLayout calendarLayout;

	private DaySelectedListener dateSelectListener = new IntentCalendarMonthListener(
			this);

	DaySelectedListener dateChangeListener = new IntentCalendarMonthListener2(
			this);

	private CalendarItemListener calendarTouchListener = new IntentCalendarItemListener(
			this);

	View.OnClickListener editClickListener = new IntentSubmitClick(this);

	View.OnClickListener cancelClickListener = new IntentSubmitDiffClick(this);

	@Override
	public int getCount() {
		// Exactly one row: the whole screen is rootView, which stays null until one of the
		// inflating methods has run.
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

	/**
	 * 初始化上下文
	 */
	public OrderIntentAdapter(Context context) {
		this.context = context;
	}

	/**
	 * 根据模式选择布局
	 */
	private int getLayoutId() {
		// Mode 1 selects the read-only layout, modes 2 and 4 keep the intent layout, and any other
		// mode yields 0.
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

	/**
	 * 浏览模式
	 */
	@Override
	public final void onBrowseMode() {
		// 获得布局
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
	}

	/**
	 * 绑定课时时长
	 * 
	 * @param total
	 *            课时时长
	 */
	public final void setDuration(Long total) {
		// Stores sixty times the given count, so 45 becomes 2700; a null argument throws
		// NullPointerException while unboxing.
		this.durationSeconds = 60 * total;
	}

	/**
	 * 绑定可选时间段
	 * 
	 * @param items
	 *            可选时间段
	 */
	public final void setCalendarItems(List<CalendarItemBean> items) {
		// 可选列表
		calendarItems = items;
		// One marker per item, in list order, with duplicates kept; an empty list marks nothing, a
		// null list throws, and calendarView is null unless onDeleteMode or edit ran first.
		List<Long> dateMarkers = new ArrayList<Long>();
		for (CalendarItemBean item : calendarItems) {
			dateMarkers.add(item.getStarttime());
		}
		// 绑定日历控件
		calendarView.setMarkedDates(dateMarkers);
	}

	/**
	 * 删除模式，排课模式
	 */
	@Override
	final void onDeleteMode() {
		// 获得布局
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		// 初始化组件
		finishButton = (TextView) rootView
				.findViewById(R.id.orders_intent_finishorder);
		timeView = (TextView) rootView.findViewById(R.id.orders_intent_time);
		titleView = (TextView) rootView.findViewById(R.id.orders_intent_title);
		titleView.setVisibility(View.VISIBLE);
		calendarView = (CalendarView) rootView
				.findViewById(R.id.orders_intent_calendarview);
		calendarLayout = (LinearLayout) rootView
				.findViewById(R.id.orders_intent_calendarlayout);
		// 设置日历监听器
		calendarView.setCalendarListener(dateSelectListener);
		// 排课
		finishButton.setText("排课");
		// 设置点击监听器
		finishButton.setOnClickListener(new IntentResetAltClick(this));
	}

	/**
	 * 编辑模式
	 */
	@Override
	void edit() {
		// 获得布局
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		// 初始化组件
		finishButton = (TextView) rootView
				.findViewById(R.id.orders_intent_finishorder);
		timeView = (TextView) rootView.findViewById(R.id.orders_intent_time);
		titleView = (TextView) rootView.findViewById(R.id.orders_intent_title);
		titleView.setVisibility(View.VISIBLE);
		calendarView = (CalendarView) rootView
				.findViewById(R.id.orders_intent_calendarview);
		calendarLayout = (LinearLayout) rootView
				.findViewById(R.id.orders_intent_calendarlayout);
		// 设置日历监听器
		calendarView.setCalendarListener(dateSelectListener);
		// 排课
		finishButton.setText("排课");
		// Differs from onDeleteMode only in this listener; each call inflates a fresh layout and
		// replaces every widget field, so earlier references point at detached views.
		finishButton.setOnClickListener(new IntentResetClick(this));
	}
}
