/*
 * Scrolls the city list to the first entry for the letter picked on the side bar; a result of -1
 * leaves the list where it is.
 */
package com.dratabex.activity.other;

import com.dratabex.view.table.ValueCallback;

final class LetterSelectListener implements ValueCallback {
	final ActivitySelectCity city;

	LetterSelectListener(ActivitySelectCity activitySelectCity) {
		city = activitySelectCity;
	}

	@Override
	public final void onValueSelected(String letter) {
		int position = city.adapter.getPositionForSection(letter.charAt(0));
		if (position != -1) {
			city.listView.setSelection(position);
		}
	}
}
