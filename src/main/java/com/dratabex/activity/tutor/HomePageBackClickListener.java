/*
 * Holds the home page activity passed in at construction and ends it with finish whenever the
 * attached view is clicked.
 */
package com.dratabex.activity.tutor;

import android.view.View;

/**
 * 关闭页面点击事件监听器
 * 
 */
final class HomePageBackClickListener implements View.OnClickListener {
	final ActivityTutorHomePage homePage;

	HomePageBackClickListener(ActivityTutorHomePage homePage) {
		this.homePage = homePage;
	}

	/**
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public final void onClick(View v) {
		v.getTag();
		homePage.finish();
	}
}
