package com.dratabex.activity.mycenter.mypage.photogallery;

import android.view.View;

import com.hzganggangedu.student.R;

final class DeleteLocalPhotoListener implements View.OnClickListener {
	final PublishedGridAdapter gallery;

	DeleteLocalPhotoListener(PublishedGridAdapter adapter) {
		gallery = adapter;
	}

	@Override
	public final void onClick(View v) {
		// Grid index. Local photos follow the remote ones, so index 5 with 3 remote photos is
		// local entry 2.
		int position = (Integer) v.getTag(R.id.achieve_time);

		AlbumShowPhotoActivity.sharedBitmaps
				.remove(position - gallery.activity.remotePhotos.size());

		gallery.activity.bitmaps.get(position - gallery.activity.remotePhotos.size())
				.recycle();
		// Removed only after recycling. sharedBitmaps, bitmaps and imagePaths stay
		// index-aligned.
		gallery.activity.bitmaps.remove(position
				- gallery.activity.remotePhotos.size());
		gallery.activity.imagePaths.remove(position - gallery.activity.remotePhotos.size());

		gallery.activity.adapter.notifyDataSetChanged();
		gallery.activity.updateSaveButton();
	}
}
