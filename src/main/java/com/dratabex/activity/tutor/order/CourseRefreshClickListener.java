package com.dratabex.activity.tutor.order;

import android.view.View;

/**
 * Course重新加载按钮监听器
 * 
 */
final class CourseRefreshClickListener implements View.OnClickListener {
	
	final ActivityCourseDetail activity;
	
	/** 构造函数 */
	CourseRefreshClickListener(ActivityCourseDetail _activity) {
		this.activity = _activity;
	}
	
	@Override
	public final void onClick(View v) {
		// Without courseDetails nothing happens, not even the loading mask.
		if (activity.courseDetails != null) {
			// 加载遮罩
			activity.loadingDialog.show();
			// 客服电话，结果为 TutorLabelEvent
			this.activity.netClient.getServicePhone();
		}
	}
	
}
