/*
 * Routes a chat click: a user who is not logged in is sent to ActivityLogin; otherwise
 * ActivityStudentChat opens with the tutor's nickname, picture and push user id from
 * homePage.tutorDetail.
 */
package com.dratabex.activity.tutor;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;

/**
 * 导师发起聊天监听
 * 
 */

final class HomePageChatClickListener implements View.OnClickListener {
	final ActivityTutorHomePage homePage;

	HomePageChatClickListener(ActivityTutorHomePage homePage) {
		this.homePage = homePage;
	}

	@Override
	public final void onClick(View v) {
		// 未登录点申请跳转登录页面
		if (!homePage.dataCenter.isLoggedIn()) {
			Intent intent = new Intent(homePage, ActivityLogin.class);
			homePage.startActivity(intent);
		} else {
			Intent intent = new Intent(homePage,ActivityStudentChat.class);
			intent.putExtra("nickname", homePage.tutorDetail.getNickname());
			// The smallhead extra carries the value of getBgpicture.
			intent.putExtra("smallhead", homePage.tutorDetail.getBgpicture());
			intent.putExtra("pushuserid", homePage.tutorDetail.getPushuserid());
			homePage.startActivity(intent);
		}
	}
}
