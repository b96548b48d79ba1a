/*
 * Removes a locally picked photo when its delete button is clicked. It keeps the shared bitmap
 * list and the activity's bitmap and path lists in step, then refreshes the grid and the save
 * button.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.view.View;

import com.hzganggangedu.student.R;

final class DeleteLocalPhotoListener implements View.OnClickListener {
	final PublishedGridAdapter adapter;

	DeleteLocalPhotoListener(PublishedGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		// Remote photos fill the first grid positions, so subtracting their count gives the local
		// index: position 5 with 3 remote photos removes local item 2.
		int position = (Integer) v.getTag(R.id.achieve_time);

		AlbumShowPhotoActivity.sharedBitmaps
				.remove(position - adapter.activity.remotePhotos.size());

		adapter.activity.bitmaps.get(position - adapter.activity.remotePhotos.size())
				.recycle();
		// Removed only after recycling. sharedBitmaps, bitmaps and imagePaths stay
		// index-aligned.
		adapter.activity.bitmaps.remove(position
				- adapter.activity.remotePhotos.size());
		adapter.activity.imagePaths.remove(position - adapter.activity.remotePhotos.size());

		adapter.activity.adapter.notifyDataSetChanged();
		adapter.activity.updateSaveButton();
	}
}
