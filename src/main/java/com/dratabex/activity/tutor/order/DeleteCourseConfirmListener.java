package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

/**
 * 确认删除按钮监听器
 *
 */
final class DeleteCourseConfirmListener implements View.OnClickListener {
	
	/**
	 * Kept only to reach the activity; its courseDetails must be non-null when this runs.
	 */
	final CourseDeleteClickListener courseDeleteListener;
	
	final MyDialog dialog;
	
	/** 构造函数 */
	DeleteCourseConfirmListener(CourseDeleteClickListener _coureseDeleteListener, MyDialog _dialog) {
		this.courseDeleteListener = _coureseDeleteListener;
		this.dialog = _dialog;
	}
	
	@Override
	public final void onClick(View v) {
		// Delete
		if (this.courseDeleteListener.activity.courseDetails.getOut_trade_no() != null) {
			// Without a trade number no delete request is sent; the dialog is dismissed either
			// way.
			this.courseDeleteListener.activity.netClient.deleteOrder(this.courseDeleteListener.activity.courseDetails.getOut_trade_no());
		}
		this.dialog.dismiss();
	}
}
