/*
 * Gates the chat button: it stops when checkAuthPending reports true, sends a logged-out user to
 * ActivityLogin, and otherwise opens ActivityStudentChat with the tutor's nickname, small head
 * picture and push user id from detailInfo.
 */
package com.dratabex.activity.tutor;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.edututors.DataCener;

/**
 * 聊天点击事件监听器
 */
final class TutorChatClickListener implements View.OnClickListener {
	final ActivityTutorDetail tutorDetail;

	TutorChatClickListener(ActivityTutorDetail tutorDetail) {
		this.tutorDetail = tutorDetail;
	}

	@Override
	public final void onClick(View v) {
		if(tutorDetail.dataCenter.checkAuthPending(tutorDetail.context)){
			return;
		}
		if (!tutorDetail.dataCenter.isLoggedIn()) {
			Intent intent = new Intent(tutorDetail, ActivityLogin.class);
			tutorDetail.startActivity(intent);
		} else {
			// Missing detailInfo or nickname ends the click with a toast, so ActivityStudentChat
			// is never opened without a nickname.
			if(tutorDetail.detailInfo==null || tutorDetail.detailInfo.getNickname()==null){
				DataCener.showToast(tutorDetail.context, "数据不完整");
				return;
			}
			Intent intent = new Intent(tutorDetail,ActivityStudentChat.class);
			intent.putExtra("nickname", tutorDetail.detailInfo.getNickname());
			intent.putExtra("smallhead", tutorDetail.detailInfo.getSmallhead());
			intent.putExtra("pushuserid", tutorDetail.detailInfo.getPushuserid());
			tutorDetail.startActivity(intent);
		}
	}
}
