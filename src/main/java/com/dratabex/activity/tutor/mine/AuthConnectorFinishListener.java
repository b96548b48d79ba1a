/*
 * Closes the connector step of the authentication flow on click. The listener walks the list from
 * ActivityStack.getActivities() and calls finish() on each activity whose runtime class name is
 * one of four activities in this package, including ActivityAuthConnector itself.
 */
package com.dratabex.activity.tutor.mine;

import android.app.Activity;
import android.view.View;

import com.dratabex.common.ActivityStack;

import java.util.ArrayList;

final class AuthConnectorFinishListener implements View.OnClickListener{
	private final ActivityAuthConnector activity;

	AuthConnectorFinishListener(ActivityAuthConnector activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		ArrayList<Activity> activityList = ActivityStack.getActivities();
		String s = "";
		// Matching uses the exact fully qualified class name, so an activity that is renamed or
		// moved is no longer finished here.
		for (int i = 0; i < activityList.size(); i++) {
			s = activityList.get(i).getClass().getName();
			if ("com.dratabex.activity.tutor.mine.ActivityAuthInfo".equals(s)) {
				activityList.get(i).finish();
			}
			if ("com.dratabex.activity.tutor.mine.ActivityAuthPhoto".equals(s)) {
				activityList.get(i).finish();
			}
			if ("com.dratabex.activity.tutor.mine.ActivityAuthAccountInfo".equals(s)) {
				activityList.get(i).finish();
			}
			if ("com.dratabex.activity.tutor.mine.ActivityAuthConnector".equals(s)) {
				activityList.get(i).finish();
			}
		}
		
	}

}
