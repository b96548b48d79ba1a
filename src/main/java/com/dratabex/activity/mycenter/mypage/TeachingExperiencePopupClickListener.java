/*
 * Opens the start-date popup for a teaching experience at the bottom centre of the root layout
 * when clicked.
 */
package com.dratabex.activity.mycenter.mypage;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;

final class TeachingExperiencePopupClickListener implements View.OnClickListener {
	
	final ActivityAddTeachingExperience activity;
	
	TeachingExperiencePopupClickListener(ActivityAddTeachingExperience act) {
		activity = act;
	}

	@Override
	public final void onClick(View view) {
		// The keyboard is hidden before the popup is shown, so the two do not overlap.
		activity.hideKeyboard();
		activity.startDatePicker.showAtLocation((View) activity
				.findViewById(R.id.addache_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
