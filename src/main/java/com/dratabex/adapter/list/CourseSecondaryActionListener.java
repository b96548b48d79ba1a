/*
 * Handles taps on the status label set up for states 3 and 7: the label's plain tag holds the row
 * position, and when the adapter's context is an ActivityCourseList its requestOrderPaymentList
 * gets that order's out_trade_no.
 */
package com.dratabex.adapter.list;

import android.view.View;

import com.dratabex.activity.tutor.order.ActivityCourseList;
import com.dratabex.rbean.main.tutor.TeachersViewCourseListBean;

final class CourseSecondaryActionListener implements View.OnClickListener{ 

	CourseSecondaryActionListener(CourseListAdapter adapter) {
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
					.requestOrderPaymentList(courseInfoBean.getOut_trade_no());
		}
	
	}

	final CourseListAdapter owner;
}
