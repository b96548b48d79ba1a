/*
 * Handles the popup's gallery button. When external storage is mounted it makes sure the app's
 * image folder exists, then opens the system image picker and closes the popup.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

final class PickPhotoClickListener implements View.OnClickListener {
	final PhotoSourcePopup popup;
	final AlbumsActivity activity;

	PickPhotoClickListener(PhotoSourcePopup popup, AlbumsActivity activity) {
		this.popup = popup;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		String sdStatus = Environment.getExternalStorageState();
		String imageFormatDir = Environment.getExternalStorageDirectory()
				.getPath() + "/sampleapp/images/";
		// The folder is only created when storage is mounted; otherwise the picker still opens.
		if (Environment.MEDIA_MOUNTED.equals(sdStatus)) {
			File file = new File(imageFormatDir);

			if (!file.exists()) {// 如果文件夹不存在
				file.mkdirs();// 创建文件夹
			}

		}

		Intent intent = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// The picked image comes back to the activity's result callback with request code 1.
		popup.activity.startActivityForResult(intent, 1);

		popup.dismiss();
	}
}
