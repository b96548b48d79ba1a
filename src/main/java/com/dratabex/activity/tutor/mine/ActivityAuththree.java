/*
 * Lets the user pick a photo of the front of an ID card, from a picker (request code 5) or the
 * camera (request code 6), and uploads it. onActivityResult turns the chosen image into a
 * thumbnail with CropSaveImage, then hands an ImageUploadRunnable to TaskRunner. The upload result
 * comes back through onEventMainThread(ImageEvent), which is matched by tag. The resulting URL
 * lives in frontPhotoUrl: onCreate seeds it from DataCener's teacher info, each successful upload
 * replaces it, and onPause writes it back. next() moves on to ActivityAuthfive only when
 * frontPhotoUrl is non-empty. The thumbnail is drawn by ImageCacheManager, and ImageLoadedEvent
 * and ImageFileEvent deliver bitmaps to the view whose tag equals their URL.
 */
package com.dratabex.activity.tutor.mine;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TaskRunner;
import com.dratabex.common.chat.CropSaveImage;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.upload.UploadManager;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.e.ImageEvent;
import com.dratabex.rbean.main.tutor.TeacherViewInformationInfoBean;
import com.dratabex.view.dialog.MyDialog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;

public class ActivityAuththree extends BaseActivity {
	/**
	 * Source marker passed to displayThumbnail and compared with the source or data of each
	 * incoming event, so events raised for other screens are ignored.
	 */
	String tag = "ActivityAuththree";
	private ImageView photoView = null;
	UploadManager imageHelper = null;
	private String frontPhotoUrl = null;
	private CropSaveImage cropper;
	
	private View.OnClickListener photoClickListener = new ClearFieldClickListener(this);

	// 重置“提交成功”对话框的显示标记
	static boolean resetDialogShown(ActivityAuththree activity) {
		// Once this is cleared, the next successful ImageEvent shows the "提交成功" dialog again; the
		// return value is false in every case.
		activity.dialogShown = false;
		return false;
	}

	@Override
	public void back(View v) {
		finish();
	}

	public void next(View v) {
		// frontPhotoUrl comes either from the stored teacher info in onCreate or from a successful
		// ImageEvent.
		if (CommonUtils.isEmpty((Object)this.frontPhotoUrl)) {
			// The user stays on this screen until an uploaded or stored photo URL exists.
			DataCener.showToast(context, "请选择你的身份证正面照！");
		} else {
			startActivity(new Intent(context,
					ActivityAuthfive.class));
		}
	}

	// 获取手机外部存储空间的绝对路径
	public static final File externalDir = Environment
			.getExternalStorageDirectory();
	/**
	 * Request code 6 reads the file named CommonUtils.photoFileName from this directory.
	 */
	public static final File imageDir = new File(
			ActivityAuththree.externalDir, "hzganggangedututor/images");

	/**
	 * Both request codes store the thumbnail path in the thumbPath field, using the current epoch
	 * milliseconds as a decimal string for the name; the shared guard further down decides whether
	 * an upload starts.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Created lazily on the first result and reused for later ones.
		if(cropper == null)
			cropper = new CropSaveImage(context);
		if (requestCode == 5
				&& resultCode == RESULT_OK) {
			if (data != null) {
				Uri uri = data.getData();
				// 判断uri的正确性
				if (!TextUtils.isEmpty(uri.getAuthority())) {
					// A URI with an authority is treated as a content URI, and its MediaStore DATA
					// column is queried for a filesystem path; without an authority, uri.getPath()
					// is used as the path.
					Cursor cursor = context.getContentResolver().query(uri,
							new String[] { MediaStore.Images.Media.DATA },
							null, null, null);
					// A null cursor or an empty result shows "image not found" and returns before
					// any upload; the empty cursor is closed first.
					if (cursor == null) {
						Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT)
								.show();
						return;
					} else if (!cursor.moveToFirst()) {
						cursor.close();
						Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					String localTempImgFileName = cursor.getString(cursor
							.getColumnIndex(MediaStore.Images.Media.DATA));
					cursor.close();
					// 当前时间作为文件名
					String thumbName = String
							.valueOf(new Date().getTime());
					// 返回缩放图片路径
					thumbPath = cropper.createThumbSourceImage(
							localTempImgFileName, thumbName);

				} else {
					// 当前时间作为文件名
					String thumbName = String
							.valueOf(new Date().getTime());
					// 返回缩放图片路径
					thumbPath = cropper.createThumbSourceImage(uri.getPath(),
							thumbName);
				}
			}
		} else if (requestCode == 6
				&& resultCode == RESULT_OK) {
			// The camera result is read from a fixed file, not from the Intent, so data may be
			// null on this branch.
			File cameraFile = new File(ActivityAuththree.imageDir,
					CommonUtils.photoFileName);
			// 当前时间作为文件名
			String thumbName = String.valueOf(new Date().getTime());
			// 返回缩放图片路径
			thumbPath = cropper.createThumbSourceImage(cameraFile.getAbsolutePath(), thumbName);
			
			// This branch stops here when no thumbnail was produced.
			if(thumbPath == null){
				return;
			}
		}
		// Only a result that produced a new thumbnail above is uploaded. Its result comes back as
		// an ImageEvent carrying this screen's tag.
		if (resultCode != RESULT_OK || (requestCode != 5 && requestCode != 6)
				|| (requestCode == 5 && data == null) || thumbPath == null) {
			// For example, requestCode 5 with a null Intent, or any code with RESULT_CANCELED,
			// stops here. thumbPath is a field, so a null from createThumbSourceImage on branch 5
			// is also caught here.
			return;
		}
		// Handed to TaskRunner rather than run inline, so onActivityResult returns before the
		// upload finishes.
		TaskRunner.submit(new ImageUploadRunnable(this));

	}
	
	/**
	 * Holds the most recent thumbnail path; being a field, a value from an earlier result stays
	 * until it is overwritten.
	 */
	String thumbPath=null;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_auth_three);
		context = this;
		if (dataCenter == null)
			dataCenter = DataCener.getInstance();
		
		context = this;
		imageCacheManager = ImageCacheManager.getInstance(context);
		imageHelper = UploadManager.getInstance(context);
		photoView = (ImageView) this.findViewById(R.id.photo_myself);
		// A static flag set elsewhere; disabling the view keeps its click listener from firing, so
		// the photo cannot be replaced.
		if(ActivityAuthOne.authLocked){
			photoView.setEnabled(false);
		}
		TeacherViewInformationInfoBean info = dataCenter.getTeacherInfo();

		// The stored teacher info is read without a null check; a stored URL here lets next()
		// proceed without a new upload.
		this.frontPhotoUrl = info.getIdcard_front_photo();

		frontPhotoUrl = info.getIdcard_front_photo();
		if (!CommonUtils.isEmpty((Object)frontPhotoUrl)) {
			// The tag lets the image event handlers find this view with findViewWithTag(url); the
			// thumbnail suffix is appended to the URL for the request.
			photoView.setTag(frontPhotoUrl);
			imageCacheManager.displayThumbnail(photoView, frontPhotoUrl,
					tag, "?imageMogr2/thumbnail/40000@");
		}
		photoView.setOnClickListener(photoClickListener);
		
	}

	/**
	 * Upload result. getData carries the source tag, an empty or null key means failure, and
	 * getName carries the new URL, which is written to the teacher info at once instead of waiting
	 * for onPause.
	 */
	public void onEventMainThread(ImageEvent event) {
		if (!tag.equals(event.getData())) {// 判断来源
			return;
		}
		if (event.getKey() == null || "".equals(event.getKey())) {
			Toast.makeText(context, "上传失败,请重新上传", Toast.LENGTH_SHORT).show();
			return;
		}

		this.frontPhotoUrl = event.getName();
		dataCenter.getTeacherInfo().setIdcard_front_photo(this.frontPhotoUrl);
		
		if (!CommonUtils.isEmpty((Object)frontPhotoUrl)) {
			photoView.setTag(frontPhotoUrl);
			imageCacheManager.displayThumbnail(photoView, frontPhotoUrl,
					tag, "?imageMogr2/thumbnail/40000@");
		}

		// Together with resetDialogShown, this limits the success dialog to one showing until the
		// flag is cleared.
		if (dialogShown) {
			return;
		}
		MyDialog myDialog = showDialog("提交成功");
		myDialog.setSubmitListener(new DialogDismissListener(this, myDialog));
		dialogShown = true;

	}
	
	boolean dialogShown = false;
	
	/**
	 * Called when a bitmap has been put into BitmapCache under CommonUtils.toImageKey(url).
	 * findViewWithTag on photoView returns photoView itself only if its tag still equals url, so
	 * an event for a replaced URL finds no view.
	 */
	public void onEventMainThread(ImageLoadedEvent event){
		if(event == null || event.getSource() == null || !tag.equals(event.getSource())){
			return;
		}
		String url  = event.getUrl();
		BitmapCache cache = BitmapCache.getInstance(context);
		ImageView tempImageView =(ImageView) photoView
				.findViewWithTag(url);
		if(!CommonUtils.isEmpty((Object)url)){
			String imagekey = CommonUtils.toImageKey(url);
			Bitmap bitmap = cache.get(imagekey);
			if (tempImageView != null){
				tempImageView.setImageBitmap(bitmap);
			}
		}
		
	}

	/**
	 * Decodes the cached file named by the event's cache key straight from its file descriptor.
	 * The entry's stream is cast to FileInputStream to get that descriptor, and it is closed only
	 * after decoding has finished.
	 */
	public void onEventMainThread(ImageFileEvent event){
		if(event == null || event.getSource() == null || !tag.equals(event.getSource())){
			return;
		}
		String url  = event.getUrl();
		String key =  event.getCacheKey();
		ImageView tempImageView =(ImageView) photoView
				.findViewWithTag(url);
		
		ImageCacheManager manager =ImageCacheManager.getInstance(context);
		DiskCache diskCache = manager.getDiskCache();
		try {
			CacheEntry entry = diskCache.get(key);
			FileDescriptor fd = null;
			FileInputStream inputStream = null;
			// With no disk entry, fd stays null, no bitmap is decoded and the view is left
			// unchanged.
			if(entry != null){
				inputStream = (FileInputStream) entry.getInputStream();
				fd = inputStream.getFD();
			}
			Bitmap bitmap = null;
			if(fd != null){
				bitmap = BitmapFactory.decodeFileDescriptor(fd);
			}
			if(inputStream != null){
				inputStream.close();
			}
			if(tempImageView != null && bitmap != null){
				
				tempImageView.setImageBitmap(bitmap);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
		TeacherViewInformationInfoBean info = dataCenter.getTeacherInfo();
		// Writes the current URL back, possibly null, so the photo survives leaving this screen.
		info.setIdcard_front_photo(this.frontPhotoUrl);
		dataCenter.setTeacherInfo(info);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
