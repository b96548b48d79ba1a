/*
 * Lets the user lay out lessons across a week, then turns that layout plus a total hour count into
 * concrete start and end times. Tapping the header opens a date dialog. Tapping a weekday opens a
 * time dialog bound to that day's SelectTimeBean, whose hour and start-time arrays check() reads.
 * check() refreshes each day's hour total, then walks forward from today placing lesson parts
 * until maxHours is covered, filling teachTimes and the end-time text. setMaxHours and
 * getTeachTimes both rerun check(), so the list they leave behind reflects the latest inputs.
 */
package com.dratabex.view.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.rbean.main.tutor.TeachTimeBean;
import com.dratabex.rbean.time.SelectTimeBean;
import com.dratabex.view.dialog.SelectDateDialog;
import com.dratabex.view.dialog.SelectTimeDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectTimeLinear extends LinearLayout {

	private Context context;

	public SelectTimeLinear(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		// Field initializers, including the listeners and teachTimes, have already run after
		// super(), so initViews can attach the listeners and check() can use the list.
		LayoutInflater.from(context).inflate(R.layout.select_time_linear, this);
		this.context = context;
		initViews();
	}

	public SelectTimeLinear(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.select_time_linear, this);
		this.context = context;
		initViews();
	}

	public SelectTimeLinear(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.select_time_linear, this);
		this.context = context;
		initViews();
	}

	/**
	 * 头部显示的总结
	 */
	TextView topText;

	/**
	 * 尾部显示的总结
	 */
	private TextView endText;

	/**
	 * 显示的七天
	 */
	private TextView[] weekViews;

	/**
	 * 时间的选择
	 */
	SelectTimeDialog timeDialog;

	/**
	 * 日期的选择
	 */
	SelectDateDialog dateDialog;

	/**
	 * 当前日期 不含时分秒
	 */
	Date currentDate;

	/**
	 * 本周每一天的时间设置
	 */
	SelectTimeBean[] weekTimes;

	/**
	 * 空白时显示文字
	 */
	private final String emptyHint = "请安排课时";

	/**
	 * 日期格式
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * 时间格式化
	 */
	private SimpleDateFormat timeFormat = new SimpleDateFormat(
			"\n\t\t yyyy-MM-dd \t\t E \t\t HH:mm");

	/**
	 * 24小时的毫秒值
	 */
	private final long dayMillis = 1000 * 60 * 60 * 24;

	/**
	 * 一小时的毫秒值
	 */
	private final long hourMillis = 1000 * 60 * 60;

	/**
	 * 0 means no hour total has been given. check() then hides the end-time text and builds no
	 * lesson times.
	 */
	private int maxHours = 0;

	private void initViews() {
		// Formatting and then reparsing with a date-only pattern drops the time of day, which
		// leaves today's midnight. If parsing fails, the current instant is kept, time of day
		// included.
		try {
			// 设置当前日期
			currentDate = dateFormat.parse(dateFormat.format(new Date()));
		} catch (ParseException e) {
			currentDate = new Date();
		}

		topText = (TextView) findViewById(R.id.select_time_linear_top);
		endText = (TextView) findViewById(R.id.select_time_linear_end);

		// Indexes follow Date.getDay(): 0 is Sunday (the seventh view) and 1–6 are Monday to
		// Saturday, so check() can use day % 7 directly.
		weekViews = new TextView[7];
		weekViews[1] = (TextView) findViewById(R.id.select_time_linear_one);
		weekViews[2] = (TextView) findViewById(R.id.select_time_linear_two);
		weekViews[3] = (TextView) findViewById(R.id.select_time_linear_three);
		weekViews[4] = (TextView) findViewById(R.id.select_time_linear_four);
		weekViews[5] = (TextView) findViewById(R.id.select_time_linear_five);
		weekViews[6] = (TextView) findViewById(R.id.select_time_linear_six);
		weekViews[0] = (TextView) findViewById(R.id.select_time_linear_seven);

		timeDialog = new SelectTimeDialog(context, (byte) 0);
		dateDialog = new SelectDateDialog(context, (byte) 0);
		// 设置当前默认选择的时间
		dateDialog.setDate(currentDate);

		weekTimes = new SelectTimeBean[7];
		for (int i = 0; i < weekTimes.length; i++) {
			weekTimes[i] = new SelectTimeBean();
			weekTimes[i].setWeek(i);
			// The tag carries the weekday index so the shared weekClickListener can find the
			// matching bean.
			weekViews[i].setTag(i);
			weekViews[i].setOnClickListener(weekClickListener);
		}

		topText.setOnClickListener(topClickListener);
		timeDialog.setSubmitListener(timeClickListener);
		dateDialog.setSubmitListener(dateClickListener);
	}

	/**
	 * 点击选择安排时间
	 */
	private OnClickListener topClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			dateDialog.show();
		}
	};

	/**
	 * 时间模块点击时的监听器
	 */
	private OnClickListener weekClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			timeDialog.bindBean(weekTimes[(Integer) v
					.getTag()]);
			timeDialog.show();
		}
	};

	/**
	 * 选择日期时间传出的监听器
	 */
	private View.OnClickListener dateClickListener = new ConfirmListener(this);

	/**
	 * 选择日期时间传出监听器
	 */
	private View.OnClickListener timeClickListener = new CancelListener(this);

	/**
	 * 课上时长改变
	 */
	public final void setMaxHours(int maxHours) {
		this.maxHours=maxHours;
		check();
	}

	/**
	 * 刷新每天的课时显示，并按课上时长计算上课时间
	 */
	final void check() {
		// canSubmit becomes true as soon as any weekday's parts add up to a non-zero total; null
		// parts count as zero.
		boolean canSubmit = false;
		for (int i = 0; i < weekTimes.length; i++) {
			int hours = 0;
			for (int j = 0; j < weekTimes[i].getHour().length; j++) {
				if (null != weekTimes[i].getHour()[j]) {
					hours += weekTimes[i].getHour()[j];
				}
			}
			if (0 == hours) {
				weekViews[i].setText(emptyHint);
			} else {
				weekViews[i].setText(hours + "课时");
				canSubmit = true;
			}
		}
		// The list is cleared and refilled on every call, so a list obtained earlier from
		// getTeachTimes changes along with it.
		teachTimes.clear();
		endText.setText("无结束时间");
		long endTime = 0;
		if (0 == maxHours || !canSubmit) {
			endText.setVisibility(View.GONE);
		} else {
			// Scheduling starts on today's weekday whatever the current time is. day keeps growing
			// past 6 so that dayStart moves into later weeks, while day % 7 picks the bean.
			int day = currentDate.getDay();
			int hours = 0;
			// Ending the loop relies on some weekday having positive hours, and this branch runs
			// only when some day's total is non-zero. Example: with maxHours 5, today Monday, 2
			// hours at 9 on Monday and 2 at 14 on Wednesday, the lessons are Mon 9–11, Wed 14–16,
			// then next Monday 9–10, cut to the one hour left.
			while (hours < maxHours) {
				int week = day % 7;
				Integer[] startHours = weekTimes[week].getTime();
				Integer[] hourForParts = weekTimes[week].getHour();
				// startHours[i] is unboxed into setHours, so it must be non-null at every index
				// whose part has hours.
				for (int i = 0; i < hourForParts.length; i++) {
					if (null != hourForParts[i] && 0 != hourForParts[i]
							&& hours < maxHours) {
						// The part that would pass maxHours is shortened to the remaining hours,
						// so the total ends exactly at maxHours.
						if ((hours + hourForParts[i]) > maxHours) {
							int partHours = maxHours - hours;
							hours += partHours;
							// 计算课程表时间
							long dayStart = currentDate.getTime()
									+ (day - currentDate.getDay()) * dayMillis;
							// dayStart is today's midnight plus whole days; setHours then moves it
							// to the part's start hour.
							Date startDate = new Date(dayStart);
							startDate.setHours(startHours[i]);
							long thisStart = startDate.getTime();
							long thisEnd = startDate.getTime() + partHours
									* hourMillis;
							// endTime holds the end of the last part placed, which is what the end
							// text shows.
							endTime = thisEnd;
							TeachTimeBean teachTimeBean = new TeachTimeBean();
							teachTimeBean.setStarttime(thisStart);
							teachTimeBean.setEndtime(thisEnd);
							teachTimes.add(teachTimeBean);
						} else {
							hours += hourForParts[i];
							// 计算课程表时间
							long dayStart = currentDate.getTime()
									+ (day - currentDate.getDay()) * dayMillis;
							Date startDate = new Date(dayStart);
							startDate.setHours(startHours[i]);
							long thisStart = startDate.getTime();
							long thisEnd = startDate.getTime()
									+ hourForParts[i] * hourMillis;
							endTime = thisEnd;
							TeachTimeBean teachTimeBean = new TeachTimeBean();
							teachTimeBean.setStarttime(thisStart);
							teachTimeBean.setEndtime(thisEnd);
							teachTimes.add(teachTimeBean);
						}
					}
				}
				day++;
			}
			// 恢复可见性
			endText.setVisibility(View.VISIBLE);
			endText.setText("上课时间结束于\t" + timeFormat.format(new Date(endTime)));

		}
	}

	/**
	 * 返回参数list
	 */
	private List<TeachTimeBean> teachTimes = new ArrayList<TeachTimeBean>();

	/**
	 * Recomputes first so the lesson times match the current maxHours and day settings, then
	 * returns the shared list itself.
	 */
	public final List<TeachTimeBean> getTeachTimes() {
		check();
		return teachTimes;
	}

}
