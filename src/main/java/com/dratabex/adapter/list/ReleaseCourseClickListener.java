/*
 * Handles a tap on the add-course row. It opens the course release screen unless three or more
 * courses already exist; in that case it shows an information dialog with only a confirm button.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.tutor.release.ActivityReleaseCourse;
import com.dratabex.view.dialog.MyDialog;

final class ReleaseCourseClickListener implements View.OnClickListener
{
	final TutorDetailAdapter adapter;
	ReleaseCourseClickListener(TutorDetailAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View v)
	{
		// bindBasicInfo hides this row at the same limit of three, so this check only applies to a
		// list that grew after binding.
		if (adapter.courses.size() >= 3)
		{
			MyDialog dialog = new MyDialog(adapter.context, (byte) 0);
			dialog.setTitleText("温馨提示");
			dialog.setContentText("亲，最多只能发布三门课程哦！");
			dialog.setSubmitListener(null);
			dialog.setSubmitText("确定");
			dialog.hideCancel();
			dialog.show();
		}
		else
		{
			adapter.context.startActivity(new Intent(adapter.context, ActivityReleaseCourse.class));
		}
	}
}
