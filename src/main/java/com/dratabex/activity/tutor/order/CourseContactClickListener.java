package com.dratabex.activity.tutor.order;

import android.view.View;

/**
 * 订单联系按钮监听器
 * 
 */
final class CourseContactClickListener implements View.OnClickListener {
	
	final ActivityCourseDetail activity;
	
	/** 构造函数 */
	CourseContactClickListener(ActivityCourseDetail _activity) {
		this.activity = _activity;
	}
	
	@Override
	public final void onClick(View v) {
		// Ignored until courseDetails is set; the request sends tradeNo and the person's unique id.
		if (activity.courseDetails != null) {
			// 加载遮罩
			activity.loadingDialog.show();
			this.activity.netClient.getParentsPhone(this.activity.tradeNo, activity.courseDetails.getPerson_unique_id());
		}
	}
	
}
