/*
 * Sets the fragment's uploadMode to modeAlbum (2) before opening the picker.
 * MineHeadFragment.onActivityResult then only refreshes the preview image for that mode.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.common.CommonUtils;

final class MineHeadAlbumListener implements View.OnClickListener{
	private MineHeadFragment fragment;
	
	MineHeadAlbumListener(MineHeadFragment fragment) {
		this.fragment  = fragment;
	}

	@Override
	public final void onClick(View arg0) {
		fragment.uploadMode = fragment.modeAlbum;
		CommonUtils.startPicker(fragment.context);
	}
}
