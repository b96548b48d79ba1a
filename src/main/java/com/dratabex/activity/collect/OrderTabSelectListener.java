/*
 * Applies a tab choice to the order list activity: switches its tab host, title text and stored
 * tab index together.
 */
package com.dratabex.activity.collect;

import com.dratabex.view.title.OnSelectListener;

final class OrderTabSelectListener implements OnSelectListener {
	final TActivityOrderList orderActivity;

	OrderTabSelectListener(TActivityOrderList activity) {
		orderActivity = activity;
	}
	
	@Override
	public final void onSelect(int selectIndex) {
		// selectIndex must be a valid index into both tabTags and tabTitles.
		orderActivity.tabHost.setCurrentTabByTag(orderActivity.tabTags[selectIndex]);
		orderActivity.titleView.setText(orderActivity.tabTitles[selectIndex]);
		orderActivity.tabIndex = selectIndex;
	}
	
}
