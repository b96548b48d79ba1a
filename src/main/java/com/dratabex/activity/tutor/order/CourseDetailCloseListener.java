/*
 * Dialog button handler that leaves the course detail page. It dismisses the dialog passed to its
 * constructor and then finishes ActivityCourseDetail, in that order, so the dialog is closed
 * before its page goes away.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

/**
 * 订单详情页面关闭按钮监听器
 * 
 */
final class CourseDetailCloseListener implements View.OnClickListener {
	
	final ActivityCourseDetail activity;
	
	final MyDialog dialog;
	
	/** 构造函数 */
	CourseDetailCloseListener(ActivityCourseDetail _activity, MyDialog _dialog) {
		this.activity = _activity;
		this.dialog = _dialog;
	}
	
	@Override
	public final void onClick(View v) {
		// 关闭提示框
		dialog.dismiss();
		
		// 退出当前页面
		activity.finish();
	}
	
}
