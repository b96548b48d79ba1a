/*
 * Submit handler for the profile prompt that CourseStudentChatListener shows when the user's
 * nickname is empty. It reaches the activity through that listener, opens PActivityMineInfoUpdate
 * and then dismisses the prompt. It does not open the chat, so the user must tap chat again after
 * updating.
 */
package com.dratabex.activity.tutor.order;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.parent.mine.PActivityMineInfoUpdate;
import com.dratabex.view.dialog.MyDialog;

/**
 * 私聊信息完善提示框按钮监听器
 * 
 */
final class InfoCompleteDialogListener implements View.OnClickListener {
	
	final CourseStudentChatListener chatListener;
	
	final MyDialog dialog;
	
	/** 构造函数 */
	InfoCompleteDialogListener(CourseStudentChatListener _chatListener, MyDialog _dialog) {
		this.chatListener = _chatListener;
		this.dialog = _dialog;
	}
	
	@Override
	public final void onClick(View v) {
		// 打开信息完善页面
		this.chatListener.activity.startActivity(new Intent(this.chatListener.activity, PActivityMineInfoUpdate.class));
		// 关闭提示框
		dialog.dismiss();
	}
	
}
