/*
 * Opens a chat with the person on the course, but only after three checks pass in order: no
 * pending auth check, a logged-in user, and a non-empty nickname for the current user. Each failed
 * check ends the click with its own result: nothing, the login page, or a prompt to complete the
 * profile. If the course details or the person's nickname are missing, a short toast is shown
 * instead of the chat page.
 */
package com.dratabex.activity.tutor.order;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.edututors.DataCener;
import com.dratabex.view.dialog.MyDialog;

/**
 * @功能: 聊天
 */
final class CourseStudentChatListener implements View.OnClickListener {
	
	final ActivityCourseDetail activity;
	
	/** 构造函数 */
	CourseStudentChatListener(ActivityCourseDetail _activity) {
		this.activity = _activity;
	}
	
	@Override
	public final void onClick(View view) {
		// When checkAuthPending reports a pending check for this context, the whole click is
		// skipped: no login page, no prompt and no toast.
		if (!activity.dataCenter.checkAuthPending(activity.context)) {
			// 验证是否已登录
			if (!activity.dataCenter.isLoggedIn()) {
				Intent i = new Intent(this.activity, ActivityLogin.class);
				activity.startActivity(i);
				return;
			}
			// 读取当前用户昵称
			String nickName = null;
			try {
				// Any exception along this chain, for example a missing login response, leaves
				// nickName null, and the next check treats that the same as an empty nickname.
				nickName = DataCener.getInstance().getLoginResponse().getInfobean().getNickname();
			} catch (Exception e) {
				// 读取失败时按未填写昵称处理
			}
			if (nickName == null || "".equals(nickName)) {
				// 昵称未填写，提示完善信息
				MyDialog dialog = new MyDialog(activity, (byte) 0);
				dialog.setContentText("请完善您的基本信息！");
				dialog.setSubmitListener(new InfoCompleteDialogListener(this, dialog));
				dialog.show();
				return;
			}
			
			// Both courseDetails and the person's nickname must be non-null. The intent then
			// carries the nickname, the smallhead value and the person's unique id, the last one
			// under the key pushuserid.
			if (this.activity.courseDetails != null && this.activity.courseDetails.getPerson_nickname() != null) {	
				// Activity
				Intent i = new Intent(activity, ActivityStudentChat.class);
				// nickname
				i.putExtra("nickname", activity.courseDetails.getPerson_nickname());
				// smallhead
				i.putExtra("smallhead", activity.courseDetails.getPerson_smallhead());
				// pushuserid
				i.putExtra("pushuserid", this.activity.courseDetails.getPerson_unique_id());
				activity.startActivity(i);
			} else {
				Toast.makeText(this.activity.context, "数据不完整", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
}
