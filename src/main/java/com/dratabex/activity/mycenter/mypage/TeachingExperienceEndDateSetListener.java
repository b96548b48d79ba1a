package com.dratabex.activity.mycenter.mypage;

import com.dratabex.view.popupwindow.DateSelectCallback;

final class TeachingExperienceEndDateSetListener implements
		DateSelectCallback {

	final ActivityAddTeachingExperience activity;
	
	TeachingExperienceEndDateSetListener(
			ActivityAddTeachingExperience act) {
		activity = act;
	}

	@Override
	public final void submit(int yearIndex, int monthIndex, int dayIndex) {
		// Same format as the start date: yearIndex+1900, monthIndex+1, and dayIndex unchanged,
		// with no zero padding. The start picker is not touched.
		activity.endTimeView
		.setText(new StringBuilder().append(yearIndex + 1900).append("-")
				.append(monthIndex + 1).append("-").append(dayIndex).toString());
	}

	@Override
	public final void submit(String year, String month, String day) {}
}
