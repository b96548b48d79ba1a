/*
 * Holds the seven views of one course row so the adapter finds them once at inflation and reuses
 * them; the row view stores it as its plain tag.
 */
package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

/*
 课程页面的holder,为课程

 */
final class CourseItemHolder {
	ImageView imageView; //头像
	TextView hoursView; //补习时间
	TextView noteView; //订单状态文字


	final CourseListAdapter owner;


	TextView priceView; //价格
	TextView teacherNameView; // 老师昵称
	TextView timeView; //发布时间
	TextView titleView; //补习内容

	private CourseItemHolder(CourseListAdapter adapter) {
		super();
		owner = adapter;
	}

	CourseItemHolder(CourseListAdapter adapter, byte ignored) {
		this(adapter);
	}
}
