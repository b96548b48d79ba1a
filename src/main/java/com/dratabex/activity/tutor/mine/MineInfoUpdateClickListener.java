package com.dratabex.activity.tutor.mine;

import android.content.Intent;
import android.view.View;

final class MineInfoUpdateClickListener implements View.OnClickListener {
	private final TActivityMineInfo activity;

	MineInfoUpdateClickListener(TActivityMineInfo activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Starts FragmentMineInfoUpdate as an activity, using the context held by
		// TActivityMineInfo.
		Intent intent = new Intent(activity.context, FragmentMineInfoUpdate.class);
		activity.startActivity(intent);
	}
}
