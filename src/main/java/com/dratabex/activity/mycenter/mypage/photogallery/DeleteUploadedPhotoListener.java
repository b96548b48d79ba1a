package com.dratabex.activity.mycenter.mypage.photogallery;

import android.view.View;


/**
 * Removes an already uploaded photo from the grid and records its id in selectedPath.
 */
final class DeleteUploadedPhotoListener implements View.OnClickListener {
	final PublishedGridAdapter gallery;
	final int position;

	DeleteUploadedPhotoListener(PublishedGridAdapter adapter, int position) {
		gallery = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The id is read before the removal below. Each delete prepends "id,", so deleting 3 then
		// 7 from "" gives "7,3,".
		gallery.activity.selectedPath = gallery.activity.remotePhotos.get(position).getPhoto_id()+ ","+gallery.activity.selectedPath;
		
		gallery.activity.remotePhotos.remove(position);
		gallery.activity.adapter.notifyDataSetChanged();
		gallery.activity.updateSaveButton();
	}
}
