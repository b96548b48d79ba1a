/*
 * Builds a new TutorHistoryShowPopupWindow for the tutor detail activity on every click and shows
 * it at the bottom centre of the activity_tutor_detail view with zero offsets.
 */
package com.dratabex.activity.tutor;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.view.popupwindow.TutorHistoryShowPopupWindow;

/**
 * 查看历史评论点击事件监听器
 * 
 */
final class TutorHistoryPopupClickListener implements View.OnClickListener {
	final ActivityTutorDetail tutorDetail;

	TutorHistoryPopupClickListener(ActivityTutorDetail tutorDetail) {
		this.tutorDetail = tutorDetail;
	}

	@Override
	public final void onClick(View v) {
		TutorHistoryShowPopupWindow popupWindow = new TutorHistoryShowPopupWindow(tutorDetail);
		popupWindow.showAtLocation((View) tutorDetail.findViewById(R.id.activity_tutor_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

	}
}
