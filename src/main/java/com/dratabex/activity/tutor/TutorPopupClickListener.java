/*
 * Shows the activity's own albumPopup, reused across clicks rather than rebuilt, at the bottom
 * centre of the activity_tutor_detail view.
 */
package com.dratabex.activity.tutor;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;

/**
 * 查看相册点击事件监听器
 */
final class TutorPopupClickListener implements View.OnClickListener {
	final ActivityTutorDetail tutorDetail;

	TutorPopupClickListener(ActivityTutorDetail tutorDetail) {
		this.tutorDetail = tutorDetail;
	}

	@Override
	public final void onClick(View v) {
		tutorDetail.albumPopup.showAtLocation((View) tutorDetail.findViewById(R.id.activity_tutor_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
