/*
 * When a calendar day is selected, empties the adapter's timetable layout and then adds one
 * CourseItem for each teaching-plan time whose start date matches that day.
 */
package com.dratabex.adapter.order2;

import com.dratabex.rbean.main.tutor.TeachTimeBean;
import com.dratabex.view.calendar.CourseItem;
import com.dratabex.view.calendar.DaySelectedListener;

import java.util.Date;

/**
 * 
 * 说明 : 课程表中点击日期，显示当天课程的事件监听器
 *
 */
final class DayFilterListener implements DaySelectedListener {
	final TeachingTrackAdapter adapter;
	
	DayFilterListener(TeachingTrackAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onSelected(String date) {
		/** 显示课时表布局 */
		adapter.timetableLayout.removeAllViews();

		// With no plan times the layout stays empty after the clear above.
		if (adapter.orderDetail.getTeachplantimes() == null)
			return;

		for (TeachTimeBean item : adapter.orderDetail.getTeachplantimes()) {
			/** 筛选日期 */
			{
				Long startTime = item.getStarttime();
				String display = adapter.dateFormat
						.format(new Date(startTime));

				// Matching is a prefix test on the yyyy-MM-dd text of the start time, so the
				// selected date string must use the same pattern.
				if (!display.startsWith(date)) {
					continue;
				}
			}

			CourseItem view = new CourseItem(adapter.context);

			view.bindTeachTime(item);
			adapter.timetableLayout.addView(view);
		}
	}
}
