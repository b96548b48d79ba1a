/*
 * Opens ActivityMyInCome on click, building an explicit Intent from the owning MainMineFragment's
 * activity and starting it through that fragment.
 */
package com.dratabex.activity.tutor.click;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.mycenter.ActivityMyInCome;

final class OpenInComeListener implements View.OnClickListener {
	final MainMineFragment owner;

	OpenInComeListener(MainMineFragment fragment) {
		owner = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(owner.getActivity(), ActivityMyInCome.class);
    	owner.startActivity(intent);
	}

}
