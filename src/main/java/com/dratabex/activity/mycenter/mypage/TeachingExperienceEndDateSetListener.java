package com.dratabex.activity.mycenter.mypage;

import com.dratabex.view.popupwindow.DateSelectCallback;

final class TeachingExperienceEndDateSetListener implements
		DateSelectCallback {

	final ActivityAddTeachingExperience activity;
	
	TeachingExperienceEndDateSetListener(
			ActivityAddTeachingExperience activityaddteachingexperience) {
		activity = activityaddteachingexperience;
	}

	@Override
	public final void submit(int i, int j, int k) {
		// Same format as the start date: i+1900, j+1, and k unchanged, with no zero padding. The
		// start picker is not touched.
		activity.endTimeView
		.setText(new StringBuilder().append(i + 1900).append("-")
				.append(j + 1).append("-").append(k).toString());
	}

	@Override
	public final void submit(String s, String s1, String s2) {}
}
