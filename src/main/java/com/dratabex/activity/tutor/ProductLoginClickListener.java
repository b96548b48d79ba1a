package com.dratabex.activity.tutor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dratabex.activity.login.ActivityLogin;

/**
 * 未登录状态点击事件监听器
 */
final class ProductLoginClickListener implements View.OnClickListener {
	final ActivityTProductDetail detail;

	ProductLoginClickListener(ActivityTProductDetail detail) {
		this.detail = detail;
	}

	/**
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		// Does nothing when the user is logged in. Otherwise it opens login and shows a short
		// toast.
		if (!detail.dataCenter.isLoggedIn()) {
			Intent intent = new Intent(detail, ActivityLogin.class);
			detail.startActivity(intent);
			Toast.makeText(detail, "请先登录", Toast.LENGTH_SHORT).show();
		}
	}
}
