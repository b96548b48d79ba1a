/*
 * Month navigation helper around one mutable Calendar that starts at the current time.
 * previousMonth and nextMonth move it, and the getters read it. getFirstWeekday and
 * getMonthLastDay also change the day of the month, so later reads see the moved date.
 */
package com.dratabex.common;

import java.util.Calendar;

public final class CalendarHelper {
	private Calendar calendar = Calendar.getInstance();

	/**
	 * 获取年份
	 * 
	 * @return 年份
	 */
	public final int getYear() {
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * 获取月份
	 * 
	 * @return 月份
	 */
	public final int getMonth() {
		// Calendar.MONTH is zero-based, so January is 0 here and becomes 1.
		return calendar.get(Calendar.MONTH) + 1;
	}

	/**
	 * 获取当月第一天是星期几
	 * 
	 * @return 星期（0-星期日...）
	 */
	public final int getFirstWeekday() {
		calendar.set(Calendar.DATE, 1);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives 0 for Sunday through 6 for
		// Saturday.
		return calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}

	public final int getMonthLastDay() {
		// 当下一月减少一天后就是当月最后一天
		calendar.set(Calendar.DATE, 1);
		calendar.add(Calendar.MONTH, 1);
		calendar.add(Calendar.DATE, -1);
		// For February in a leap year: the 1st of February, plus one month, is the 1st of March,
		// and minus one day is the 29th of February, so 29 is returned. The calendar is left on
		// that last day.
		return calendar.get(Calendar.DATE);
	}

	public final int getPrevMonthLastDay() {
		// 当月第一天减少一天后就是上月最后一天
		calendar.set(Calendar.DATE, 1);
		calendar.add(Calendar.DATE, -1);
		int date = calendar.get(Calendar.DATE);
		// Moves back to the 1st of the current month, so the month being shown does not change.
		calendar.add(Calendar.DATE, 1);
		return date;
	}

	/**
	 * 设置上一月
	 */
	public final void previousMonth() {
		calendar.add(Calendar.MONTH, -1);
	}

	/**
	 * 设置下一月
	 */
	public final void nextMonth() {
		calendar.add(Calendar.MONTH, 1);
	}
}
