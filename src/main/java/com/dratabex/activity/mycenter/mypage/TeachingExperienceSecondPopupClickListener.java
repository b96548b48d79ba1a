/*
 * Opens the end-date popup for a teaching experience at the bottom centre of the root layout. It
 * uses the same anchor and gravity as the start-date popup.
 */
package com.dratabex.activity.mycenter.mypage;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;

final class TeachingExperienceSecondPopupClickListener implements View.OnClickListener {
	
	final ActivityAddTeachingExperience activity;
	
	TeachingExperienceSecondPopupClickListener(ActivityAddTeachingExperience act) {
		activity = act;
	}

	@Override
	public final void onClick(View view) {
		// The keyboard is hidden before the popup appears.
		activity.hideKeyboard();
		activity.endDatePicker.showAtLocation((View) activity
				.findViewById(R.id.addache_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
