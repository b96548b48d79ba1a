/*
 * Filters the teaching list of TActivityMyTeach by a selected calendar day, rebuilding teachLayout
 * with one CourseItem for each matching course.
 */
package com.dratabex.activity.collect;

import com.dratabex.rbean.main.tutor.TTeachingInfoBean;
import com.dratabex.view.calendar.CourseItem;
import com.dratabex.view.calendar.DaySelectedListener;

import java.util.Date;

/**
 * 过滤日期召开的列表
 */
final class TeachDateFilterListener implements DaySelectedListener {
	final TActivityMyTeach teachActivity;

	TeachDateFilterListener(TActivityMyTeach activity) {
		teachActivity = activity;
	}
	/**
	 * 只显示开始时间以所选日期开头的课程
	 */
	@Override
	public final void onSelected(String itemDate) {
		// Clearing first makes each selection replace the previous result; with a null
		// teachingList the layout is simply left empty.
		teachActivity.teachLayout.removeAllViews();
		// 如果list为空，下面的for循环不执行
		if (teachActivity.teachingList != null) {
			for (TTeachingInfoBean bean : teachActivity.teachingList) {
				String beanDateStr = teachActivity.dateFormat.format(new Date(
						bean.getStarttime()));
				// This is a prefix match: a course is kept when its start time, formatted with the
				// activity's dateFormat, begins with itemDate.
				if (beanDateStr.startsWith(itemDate)) {
					CourseItem item = new CourseItem(teachActivity);
					item.bindTeachingInfo(bean);
					teachActivity.teachLayout.addView(item);
				}
			}
		}
	}
}
