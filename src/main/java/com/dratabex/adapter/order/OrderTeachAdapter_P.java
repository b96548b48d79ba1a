/*
 * Single-item adapter that shows an order's lessons as read-only rows, with no sign button.
 * setLessons keeps the lessons in the order given, but it builds the OrderTeachItem rows sorted by
 * start time and caches them in lessonItems. edit inflates the mode-2 layout and re-attaches those
 * rows, so data may be set before or after the view exists. getItem reads the unsorted list, so
 * its positions need not match the row order on screen.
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
import com.dratabex.view.order.OrderTeachItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderTeachAdapter_P extends ModeSwitchAdapter {
	private Context context;
	/**
	 * 全部课程信息
	 */
	private List<CalendarItemBean> lessons;

	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	private LinearLayout lessonContainer;
	private TextView hoursTitle;
	private OrderTeachItem[] lessonItems;
	private long totalHours;
	private long taughtMinutes;

	private View rootView;

	public OrderTeachAdapter_P(Context context) {
		this.context = context;
		lessons = new ArrayList<CalendarItemBean>();
	}

	/**
	 * Mode 2 is the lesson list; modes 1 and 4 give the finished-text layout, and anything else
	 * gives 0.
	 */
	private int getLayoutId() {
		int id = R.layout.orders_teach_finish;
		switch (mode) {
		case 2:
			id = R.layout.orders_teach;
			break;
		case 1:
		case 4:
			id = R.layout.orders_teach_finish;
			break;
		default:
			id = 0;
		}
		return id;
	}

	@Override
	final void onDeleteMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		((TextView) rootView.findViewById(R.id.orders_teach_finish_txt))
				.setText("上课已完成。");
	}

	@Override
	public final void onBrowseMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		((TextView) rootView.findViewById(R.id.orders_teach_finish_txt))
				.setText("尚未开始上课。");
	}

	@Override
	void edit() {
		// Emptying the old container first frees the cached rows from their previous parent,
		// because a View cannot be added to a new parent while it still has one.
		if (null != lessonContainer) {
			lessonContainer.removeAllViews();
		}
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		hoursTitle = (TextView) rootView.findViewById(R.id.orders_teach_title);
		lessonContainer = (LinearLayout) rootView
				.findViewById(R.id.orders_teach_layout);
		if (null != lessonItems) {
			lessonContainer.removeAllViews();
			for (OrderTeachItem item : lessonItems) {
				lessonContainer.addView(item);
			}
		}
		// With no total set, the title keeps the layout's text; setTotalHours fills it in later.
		if (0L != totalHours) {
			hoursTitle.setText("已上课时："
					+ (taughtMinutes / 60) + "课时/"
					+ totalHours + "课时");
		}
	}

	/**
	 * Works before or after edit: the value is always stored, and the title is updated only if it
	 * already exists.
	 */
	public final void setTotalHours(long totalHours) {
		this.totalHours = totalHours;
		if (null != hoursTitle) {
			hoursTitle.setText("已上课时："
					+ (taughtMinutes / 60) + "课时/"
					+ this.totalHours + "课时");
		}
	}

	public final void setLessons(List<CalendarItemBean> lessons,
			long minutesTaught) {
		this.lessons.clear();
		this.lessons.addAll(lessons);
		this.taughtMinutes = minutesTaught;

		if (null != hoursTitle) {
			hoursTitle.setText("已上课时：" + (taughtMinutes / 60)
					+ "课时/" + totalHours
					+ "课时");
		}

		List<CalendarItemBean> remaining = new ArrayList<CalendarItemBean>();
		remaining.addAll(lessons);
		int len = remaining.size();
		lessonItems = new OrderTeachItem[remaining.size()];
		// Same selection sort as in OrderTeachAdapter: starts [30, 10, 20] give rows 10, 20, 30,
		// and equal starts come out in reverse input order.
		for (int i = len; i > 0; i--) {
			int earliest = 0;
			for (int j = 0; j < remaining.size(); j++)
				if (remaining.get(j).getStarttime() <= remaining.get(earliest)
						.getStarttime())
					earliest = j;
			CalendarItemBean lesson = remaining.remove(earliest);
			OrderTeachItem item = new OrderTeachItem(context);
			item.setStartTime("日期：" + dateFormat.format(new Date(lesson.getStarttime())));
			item.setEndTime("上课时间：" + timeFormat.format(new Date(lesson.getStarttime()))
					+ "~" + timeFormat.format(new Date(lesson.getEndtime())));
			item.setSubject("上课科目：" + lesson.getTeachcontent());
			item.setLength("上课时长：" + (lesson.getCounthour() / 60) + "课时");
			// len - i runs 0, 1, 2 and so on as i counts down.
			lessonItems[len - i] = item;
		}
		// If edit has not run yet, the rows stay cached until it does.
		if (null != lessonContainer) {
			lessonContainer.removeAllViews();
			for (OrderTeachItem item : lessonItems) {
				lessonContainer.addView(item);
			}
		}
	}

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public Object getItem(int position) {
		CalendarItemBean output = null;
		// A position past the end gives null rather than an index error.
		if (position < lessons.size()) {
			output = lessons.get(position);
		}
		return output;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return rootView;
	}
}
