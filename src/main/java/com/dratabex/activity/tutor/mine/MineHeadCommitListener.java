/*
 * Uploads the thumbnail prepared by onActivityResult through the fragment's UploadManager, parsed
 * as a Uri. The click does nothing while localImagePath is still null.
 */
package com.dratabex.activity.tutor.mine;

import android.net.Uri;
import android.view.View;

final class MineHeadCommitListener implements View.OnClickListener{
	private final MineHeadFragment fragment;

	MineHeadCommitListener(MineHeadFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View arg0) {
		if (fragment.localImagePath == null) {
			return;
		}
		fragment.imageSelectorPopup.upload(Uri.parse(fragment.localImagePath), null);
	}
}
