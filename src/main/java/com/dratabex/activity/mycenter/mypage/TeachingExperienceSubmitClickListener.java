/*
 * Adds a teaching experience on click only if validateInput returns true. It passes startTime,
 * endTime, address and experienceDescription to addExperience.
 */
package com.dratabex.activity.mycenter.mypage;

import android.view.View;

final class TeachingExperienceSubmitClickListener implements View.OnClickListener {
	
	final ActivityAddTeachingExperience activity;
	
	TeachingExperienceSubmitClickListener(ActivityAddTeachingExperience act) {
		activity = act;
	}

	@Override
	public final void onClick(View view) {
		if (activity.validateInput()) {
			activity.addExperience(activity.startTime, activity.endTime, activity.address, activity.experienceDescription);
		}
	}
}
