/*
 * Reports only page selection by passing the new page index to the owner's selectDot; the scroll
 * callbacks are left empty.
 */
package com.dratabex.activity.tutor.click;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {

	final MainIndexFragment owner;

	PageChangeListener(MainIndexFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {}

	@Override
	public void onPageSelected(int pos) {
		owner.selectDot(pos);
	}
}
