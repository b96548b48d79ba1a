/*
 * Sends a user who is not logged in to ActivityLogin and shows a short "please log in" toast; for
 * a logged-in user the click does nothing.
 */
package com.dratabex.activity.tutor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratabex.activity.login.ActivityLogin;

/**
 * 未登录状态点击事件监听器
 * 
 */
final class HomePageLoginClickListener implements View.OnClickListener {
	final ActivityTutorHomePage homePage;

	HomePageLoginClickListener(ActivityTutorHomePage homePage) {
		this.homePage = homePage;
	}

	/**
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		if (!homePage.dataCenter.isLoggedIn()) {
			Intent intent = new Intent(homePage, ActivityLogin.class);
			homePage.startActivity(intent);
			// The toast is shown after startActivity, using the home page as its context.
			Toast.makeText(homePage, "请先登录", Toast.LENGTH_SHORT).show();
		}
	}
}
