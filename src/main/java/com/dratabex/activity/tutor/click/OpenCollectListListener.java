/*
 * Opens the TActivityCollectList screen on click, building an explicit Intent from the owning
 * MainMineFragment's activity and starting it through that fragment.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.TActivityCollectList;

final class OpenCollectListListener implements View.OnClickListener {
	final MainMineFragment owner;

	OpenCollectListListener(MainMineFragment fragment) {
		owner = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(owner.getActivity(), TActivityCollectList.class);
		owner.startActivity(intent);
	}

}
