package com.dratabex.activity.tutor;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

/**
 * ViewPager切换页面监听器
 */
final class AuthenticatePageChangeListener implements ViewPager.OnPageChangeListener {
	final PActivityAuthenticate authenticate;

	AuthenticatePageChangeListener(PActivityAuthenticate authenticate) {
		this.authenticate = authenticate;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * This method will be invoked when a new page becomes selected.
	 */
	@Override
	public final void onPageSelected(int position) {
		// Keeps the nav buttons in step with swipes by clicking the button at the same index, as a
		// tap would. Positions without a child are skipped, and every child must be a RadioButton.
		if (authenticate.navGroup != null && authenticate.navGroup.getChildCount() > position) {
			((RadioButton) authenticate.navGroup.getChildAt(position)).performClick();
		}
	}

	/**
	 * Called when the scroll state changes. Useful for discovering when the
	 * user begins dragging, when the pager is automatically settling to the
	 * current page, or when it is fully stopped/idle.
	 */
	@Override
	public final void onPageScrollStateChanged(int state) {
	}
}
