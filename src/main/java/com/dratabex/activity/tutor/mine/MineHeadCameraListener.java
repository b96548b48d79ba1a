/*
 * Sets the fragment's uploadMode to modeCamera (1) before opening the picker. In this mode
 * onActivityResult also switches to the two-button layout.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.common.CommonUtils;

final class MineHeadCameraListener implements View.OnClickListener {
	private final MineHeadFragment fragment;

	MineHeadCameraListener(MineHeadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View arg0) {
		fragment.uploadMode = fragment.modeCamera;
		CommonUtils.startPicker(fragment.context);
	}
}
