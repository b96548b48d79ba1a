/*
 * Opens the course detail screen for a tapped course row: the row position stored under the
 * R.id.action_settings tag picks the course, whose out_trade_no is passed as the "trade_no" extra.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.order.ActivityCourseDetail;

final class CourseDetailClickListener2 implements View.OnClickListener{ 

	CourseDetailClickListener2(CourseListAdapter adapter) {
		super();
		owner = adapter;
	}

	final CourseListAdapter owner;

	@Override
	public final void onClick(View v) {
		int position = (Integer) v.getTag(R.id.action_settings);
		Intent intent = new Intent(owner.context,ActivityCourseDetail.class);
		intent.putExtra("trade_no", owner.getCourse(position).getOut_trade_no());
		owner.context.startActivity(intent);
	}
}
