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
		// Without courseDetail nothing happens, not even the loading mask.
		if (activity.courseDetail != null) {
			// 加载遮罩
			activity.loadingDialog.show();
			// Reload here
			this.activity.requestHelper.reload();
		}
	}
	
}
