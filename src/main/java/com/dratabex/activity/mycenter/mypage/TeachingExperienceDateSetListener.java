/*
 * Handles the start-date popup when adding a teaching experience. It writes the start date text,
 * resets the end picker to the same date and empties the end field. The string overload does
 * nothing.
 */
package com.dratabex.activity.mycenter.mypage;

import com.dratabex.view.popupwindow.DateSelectCallback;

final class TeachingExperienceDateSetListener implements
		DateSelectCallback {

	final ActivityAddTeachingExperience activity;
	
	TeachingExperienceDateSetListener(ActivityAddTeachingExperience act) {
		activity = act;
	}

	@Override
	public final void submit(int yearIndex, int monthIndex, int dayIndex) {
		// Year is offset from 1900 and month from 0, so yearIndex=120 and monthIndex=0
		// print as 2020 and 1.
		activity.startTimeView
		.setText(new StringBuilder().append(yearIndex + 1900).append("-")
				.append(monthIndex + 1).append("-").append(dayIndex).toString());
		// The end picker is moved to the new start date and the end text is cleared, so any end
		// date shown earlier has to be picked again after each start change.
		activity.endDatePicker.setDate(yearIndex, monthIndex, dayIndex);
		activity.endTimeView.setText("");
	}

	@Override
	public final void submit(String year, String month, String day) {}
}
