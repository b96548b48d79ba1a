/*
 * Click handler that PActivityMineInfo attaches to its third row; it keeps the activity it was
 * built with, and its onClick performs no action.
 */
package com.dratabex.activity.parent.mine;

import android.view.View;

final class InfoEmptyClickListener implements View.OnClickListener {
	final PActivityMineInfo infoActivity;

	InfoEmptyClickListener(PActivityMineInfo infoActivity) {
		this.infoActivity = infoActivity;
	}

	@Override
	public final void onClick(View v) {
	}
}
