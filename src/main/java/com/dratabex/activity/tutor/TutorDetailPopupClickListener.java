/*
 * Creates a new TutorDetailShowPopupWindow from the activity and its current detailInfo on each
 * click, so the popup shows the data present at click time, anchored at the bottom centre of
 * activity_tutor_detail.
 */
package com.dratabex.activity.tutor;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.view.popupwindow.TutorDetailShowPopupWindow;

/**
 * 查看详细资料点击事件监听器
 * 
 */
final class TutorDetailPopupClickListener implements View.OnClickListener {
	final ActivityTutorDetail tutorDetail;

	TutorDetailPopupClickListener(ActivityTutorDetail tutorDetail) {
		this.tutorDetail = tutorDetail;
	}

	@Override
	public final void onClick(View v) {
		TutorDetailShowPopupWindow detailPopupWindow = new TutorDetailShowPopupWindow(tutorDetail, tutorDetail.detailInfo);
		detailPopupWindow.showAtLocation((View) tutorDetail.findViewById(R.id.activity_tutor_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
