/*
 * Click handler for the head picture on the info page; it opens the picker with the static
 * TutorFilterOptions.hostActivity, not with the activity passed to its constructor.
 */
package com.dratabex.activity.parent.mine;

import android.view.View;

import com.dratabex.common.CommonUtils;
import com.dratabex.common.set.TutorFilterOptions;

final class HeadPictureClickListener implements View.OnClickListener {
	final PActivityMineInfo infoActivity;

	HeadPictureClickListener(PActivityMineInfo infoActivity) {
		this.infoActivity = infoActivity;
	}

	@Override
	public final void onClick(View v) {
		CommonUtils.pickHeadPicture(TutorFilterOptions.hostActivity);
	}
}
