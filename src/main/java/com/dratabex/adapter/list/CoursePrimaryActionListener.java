/*
 * Handles a tap on a course row control: the Integer position in the view's plain tag selects the
 * order, and only when the adapter's context is an ActivityCourseList is requestOrderPayment
 * called with its out_trade_no.
 */
package com.dratabex.adapter.list;

import android.view.View;

import com.dratabex.activity.tutor.order.ActivityCourseList;
import com.dratabex.rbean.main.tutor.TeachersViewCourseListBean;

final class CoursePrimaryActionListener implements View.OnClickListener{

	CoursePrimaryActionListener(CourseListAdapter adapter) {
		super();
		owner = adapter;
	}

	@Override
	public final void onClick(View v) {
		int position = (Integer) v.getTag();

		if ((owner.context instanceof ActivityCourseList)) {
			TeachersViewCourseListBean courseInfoBean = owner.courses
					.get(position);
			((ActivityCourseList) owner.context)
					.requestOrderPayment(courseInfoBean.getOut_trade_no());
		}
	}

	final CourseListAdapter owner;
}
