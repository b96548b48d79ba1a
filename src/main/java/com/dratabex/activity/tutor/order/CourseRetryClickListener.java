/*
 * Retry button handler for a prompt dialog on the course detail page. It shows the activity's
 * loading mask, asks the network client again for teacher pay with the activity's tradeNo and
 * paymentInfo, and then dismisses the prompt it was built with.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

/**
 * 课程详情提示对话框重试按钮监听器
 * 
 */
final class CourseRetryClickListener implements View.OnClickListener {
	
	final ActivityCourseDetail activity;
	
	final MyDialog dialog;
	
	/** 构造函数 */
	CourseRetryClickListener(ActivityCourseDetail _activity, MyDialog _dialog) {
		this.activity = _activity;
		this.dialog = _dialog;
	}
	
	@Override
	public final void onClick(View v) {
		// 加载遮罩
		activity.loadingDialog.show();
		
		// 领款，结果为 TutorNoteEvent
		activity.netClient.fetchTeacherPay(activity.tradeNo, activity.paymentInfo, "ActivityCourseDetail");
		
		// 关闭提示框
		dialog.dismiss();
	}
	
}
