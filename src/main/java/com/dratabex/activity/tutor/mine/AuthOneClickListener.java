/*
 * Hides the soft keyboard and shows the activity's type popup at the bottom centre of parentView
 * with no offset. It then fills the popup with a new array of four fixed teacher-type labels on
 * every click.
 */
package com.dratabex.activity.tutor.mine;

import android.view.Gravity;
import android.view.View;

final class AuthOneClickListener implements View.OnClickListener {
	private final ActivityAuthOne activity;

	AuthOneClickListener(ActivityAuthOne activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ActivityAuthOne.hideSoftInput(activity);
		activity.typePopup.showAtLocation(activity.parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		String[] teacherTypes = new String[] { "在校大学生", "学校执教老师", "机构老师", "社会老师" };
		activity.typePopup.setItems(teacherTypes);
	}
}
