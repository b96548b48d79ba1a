package com.dratabex.activity.mycenter.mypage;

import com.dratabex.view.popupwindow.DateSelectCallback;

final class TeachingExperienceDateSetListener implements
		DateSelectCallback {

	final ActivityAddTeachingExperience activity;
	
	TeachingExperienceDateSetListener(ActivityAddTeachingExperience activityaddteachingexperience) {
		activity = activityaddteachingexperience;
	}

	@Override
	public final void submit(int i, int j, int k) {
		// Year is offset from 1900 and month from 0, so i=120 and j=0 print as 2020 and 1.
		activity.startTimeView
		.setText(new StringBuilder().append(i + 1900).append("-")
				.append(j + 1).append("-").append(k).toString());
		// The new start date becomes the end picker's minimum. The end text is cleared so an end
		// chosen before the new start cannot remain.
		activity.endDatePicker.setDate(i, j, k);
		activity.endTimeView.setText("");
	}

	@Override
	public final void submit(String s, String s1, String s2) {}
}
