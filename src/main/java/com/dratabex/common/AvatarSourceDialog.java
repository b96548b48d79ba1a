/*
 * Avatar source dialog that dismisses itself on either choice and starts an activity for a result
 * on the host context. Choosing the gallery opens the image picker with request code 5. Choosing
 * the camera opens it with request code 6 and names the photo by the current millisecond timestamp
 * in the shared CommonUtils.photoFileName, so a result handler can find the file in photoDir. The
 * host context must be an Activity because it is cast for startActivityForResult.
 */
package com.dratabex.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.dratabex.common.uploadphoto.ModifyAvatarDialog;

import java.io.File;
import java.util.Date;

/**
 * Dialog for uploading avatar from a gallery or by taking a new photo.
 *
 */
final class AvatarSourceDialog extends ModifyAvatarDialog {
	/**
	 * host
	 */
	final Context hostContext;
	/**
	 * Directory where the camera app is told to write the new photo.
	 */
	final File photoDir;
	AvatarSourceDialog(Context context, Context hostContext, File photoDir) {
		super(context, (byte) 0);
		this.hostContext = hostContext;
		this.photoDir = photoDir;
	}
	/**
	 * Start an {@link Intent} for choosing an image.
	 * 
	 */
	@Override
	public final void pickFromGallery() {
		dismiss();
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setType("image/*");
		((Activity)hostContext).startActivityForResult(intent, 5);
	}
	/**
	 * Start an {@link Intent} for taking new image.
	 * 
	 */
	@Override
	public final void takePhoto() {
		dismiss();
		String status = Environment.getExternalStorageState();
		// Without mounted external storage, the camera is not launched and the user is shown
		// nothing.
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			try {
				// 给新照的照片文件命名
				CommonUtils.photoFileName = "";
				// For example, a timestamp of 1234567890123 gives the file name
				// "1234567890123.jpg".
				CommonUtils.photoFileName = String.valueOf((new Date())
						.getTime()) + ".jpg";
				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				// 将拍照结果保存至指定文件
				Uri uri = Uri.fromFile(new File(photoDir,
						CommonUtils.photoFileName));
				intent.putExtra(MediaStore.Images.ImageColumns.ORIENTATION, 0);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				((Activity)hostContext).startActivityForResult(intent, 6);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(hostContext, "没有找到相机应用",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
