/*
 * Opens the avatar chooser when the head image is tapped; fragment.context is read at click time,
 * after onCreateView has set it.
 */
package com.dratabex.activity.tutor.click;

import android.view.View;

import com.dratabex.common.CommonUtils;

final class HeadClickListener implements View.OnClickListener {
	final MainMineFragment fragment;

	HeadClickListener(MainMineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		CommonUtils.showAvatarChooser(fragment.context);
	}
}
