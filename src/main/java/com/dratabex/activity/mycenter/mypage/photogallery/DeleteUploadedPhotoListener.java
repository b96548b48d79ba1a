/*
 * Deletes an already uploaded photo from the grid. Its id is put in front of the activity's
 * comma-separated selectedPath, the photo is dropped from remotePhotos, and the grid and save
 * button are refreshed.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.view.View;


final class DeleteUploadedPhotoListener implements View.OnClickListener {
	final PublishedGridAdapter adapter;
	final int position;

	DeleteUploadedPhotoListener(PublishedGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		adapter.activity.selectedPath = adapter.activity.remotePhotos.get(position).getPhoto_id()+ ","+adapter.activity.selectedPath;
		
		adapter.activity.remotePhotos.remove(position);
		adapter.activity.adapter.notifyDataSetChanged();
		adapter.activity.updateSaveButton();
	}
}
