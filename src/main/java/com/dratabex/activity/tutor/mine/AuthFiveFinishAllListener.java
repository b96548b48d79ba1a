/*
 * Ends the five-step authentication flow on click. It posts a new ResultEvent on the default
 * EventBus and dismisses the activity's result dialog when CommonUtils.isEmpty does not report it
 * empty. It then finishes every stacked activity whose class name matches one of the five step
 * activities, including ActivityAuthfive itself.
 */
package com.dratabex.activity.tutor.mine;

import android.app.Activity;
import android.view.View;

import com.dratabex.common.ActivityStack;
import com.dratabex.common.CommonUtils;
import com.dratabex.eventbus.event.ResultEvent;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

final class AuthFiveFinishAllListener implements View.OnClickListener{
	private final ActivityAuthfive activity;

	AuthFiveFinishAllListener(ActivityAuthfive activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		// The event is posted first, while all step activities are still open and before finish()
		// is called on any of them.
		ResultEvent resultEvent = new ResultEvent();
		EventBus.getDefault().post(resultEvent);

		// The check lets this run when no dialog was ever created.
		if (!CommonUtils.isEmpty(activity.resultDialog)) {
			activity.resultDialog.dismiss();

		}

		ArrayList<Activity> activityList = ActivityStack.getActivities();
		String s = "";
		// Each stacked activity is tested against all five exact qualified names, and an activity
		// that matches none is left open.
		for (int i = 0; i < activityList.size(); i++) {
			s = activityList.get(i).getClass().getName();
			if ("com.dratabex.activity.tutor.mine.ActivityAuthOne".equals(s)) {
				activityList.get(i).finish();
			}
			if ("com.dratabex.activity.tutor.mine.ActivityAuthtwo".equals(s)) {
				activityList.get(i).finish();
			}
			if ("com.dratabex.activity.tutor.mine.ActivityAuththree"
					.equals(s)) {
				activityList.get(i).finish();
			}
			if ("com.dratabex.activity.tutor.mine.ActivityAuthfour".equals(s)) {
				activityList.get(i).finish();
			}
			if ("com.dratabex.activity.tutor.mine.ActivityAuthfive".equals(s)) {
				activityList.get(i).finish();
			}
		}
	}
}
