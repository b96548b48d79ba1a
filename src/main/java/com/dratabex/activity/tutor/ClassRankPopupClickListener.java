/*
 * Builds a new ClassRankShowPopupWindow for the tutor detail activity on each click and shows it
 * at the bottom, horizontally centred, of the activity_tutor_detail view with no offset.
 */
package com.dratabex.activity.tutor;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;
import com.dratabex.view.popupwindow.ClassRankShowPopupWindow;

/**
 * 课程排名点击事件监听器
 * 
 */
final class ClassRankPopupClickListener implements View.OnClickListener {
	final ActivityTutorDetail tutorDetail;

	ClassRankPopupClickListener(ActivityTutorDetail tutorDetail) {
		this.tutorDetail = tutorDetail;
	}

	@Override
	public final void onClick(View v) {
		ClassRankShowPopupWindow classRankPopupWindow = new ClassRankShowPopupWindow(tutorDetail);
		classRankPopupWindow.showAtLocation((View) tutorDetail.findViewById(R.id.activity_tutor_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
				0);

	}
}
