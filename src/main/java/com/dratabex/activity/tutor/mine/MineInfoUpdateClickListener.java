/*
 * Starts ActivityMineInfo from the activity's context on each click, with no extras. The owning
 * activity only supplies the context and the startActivity call.
 */
package com.dratabex.activity.tutor.mine;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.ActivityMineInfo;

final class MineInfoUpdateClickListener implements View.OnClickListener {
	private final TActivityMineInfo activity;

	MineInfoUpdateClickListener(TActivityMineInfo activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Opens the info editor: ActivityMineInfo, whose first tab is FragmentMineInfoUpdate.
		Intent intent = new Intent(activity.context, ActivityMineInfo.class);
		activity.startActivity(intent);
	}
}
