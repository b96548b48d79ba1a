/*
 * Exit button handler for a dialog on the evaluation page. It dismisses the dialog passed in and
 * then finishes ActivityEvaluation, so the dialog closes before its page goes away.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

/**
 * Evaluation页面退出按钮监听器
 * 
 */
final class EvaluationExitListener implements View.OnClickListener {
	
	/** Evaluation页面 */
	final ActivityEvaluation activity;
	final MyDialog dialog;
	
	// 构造函数
	EvaluationExitListener(ActivityEvaluation _activity, MyDialog _dialog) {
		this.activity = _activity;
		this.dialog = _dialog;
	}
	
	// 按钮监听器
	@Override
	public final void onClick(View v) {
		/** 关闭对话框 */
		dialog.dismiss();
		/** 退出当前页面 */
		activity.finish();
	}
	
}
