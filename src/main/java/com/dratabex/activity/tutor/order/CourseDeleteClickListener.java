/*
 * Asks for confirmation before a course is deleted. A click only builds and shows a dialog with
 * delete and keep buttons. The delete request is sent later, by DeleteCourseConfirmListener, and
 * only when the user presses the dialog's submit button.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

/**
 * Course删除按钮监听器
 *
 */
final class CourseDeleteClickListener implements View.OnClickListener {
	
	final ActivityCourseDetail activity;
	
	/** 构造函数 */
	CourseDeleteClickListener(ActivityCourseDetail _activity) {
		this.activity = _activity;
	}
	
	@Override
	public final void onClick(View v) {
		MyDialog dialog = new MyDialog(activity, (byte) 0);
		dialog.setContentText("是否取删除课程？，删除后课程将消失。");
		dialog.setSubmitText("删除");
		dialog.setCancelText("不删除");
		// 设置按钮的点击事件
		dialog.setSubmitListener(new DeleteCourseConfirmListener(this, dialog));
		// 显示提示框
		dialog.show();
	}
}
