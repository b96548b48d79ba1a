/*
 * Edits a photo album as a grid: remote photos from the intent's "infoBeans" bean come first, then
 * photos added on the device, with up to 9 cells in the grid. A camera shot (request 0) or gallery
 * pick (request 1) is turned into a thumbnail file by CropSaveImage and decoded. The path goes
 * into imagePaths and the bitmap into both bitmaps and AlbumShowPhotoActivity.sharedBitmaps.
 * Saving first sends a delete for selectedPath, then uploads imagePaths one at a time, each
 * ImageEvent starting the next, and finally submits the collected URLs with viewAddPhotos. Results
 * return through TextPayloadEvent (add) and PauseTutorEvent (delete). Back and the save button
 * both depend on whether bitmaps or selectedPath hold unsaved changes.
 */
package com.dratabex.activity.mycenter.mypage.photogallery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.chat.CropSaveImage;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.upload.UploadManager;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.PauseTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.TextPayloadEvent;
import com.dratabex.eventbus.event.e.ImageEvent;
import com.dratabex.rbean.main.tutor.AlbumVeluaBean;
import com.dratabex.rbean.main.tutor.TViewAddPhotosInfobean;
import com.dratabex.rbean.main.tutor.TViewPhotosInfoBean;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.view.dialog.MyDialog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑相册功能
 */
public class AlbumsActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {
	private GridView gridView;
	/**
	 * Rebuilt by initGrid after every added photo; the adapter reads bitmaps and remotePhotos
	 * straight from this activity.
	 */
	PublishedGridAdapter adapter;
	private Button saveButton;
	private float dp;
	private Uri photoUri;
	/**
	 * Given to uploads and thumbnail loads as their source, so the event handlers below act only
	 * on their own results.
	 */
	String tag = "AlbumsActivity";
	MyDialog saveDialog;
	MyDialog unsavedDialog;
	/**
	 * Toggled by PhotoLongClickListener and cleared by the back key; it controls whether grid
	 * cells show delete buttons.
	 */
	boolean editMode = false;
	/**
	 * Local thumbnail paths in the order they were added; uploadNext uploads them by uploadIndex.
	 */
	List<String> imagePaths = new ArrayList<String>();
	private List<String> localPaths = new ArrayList<String>();
	/**
	 * Decoded bitmaps of newly added photos, appended in the same step as imagePaths; a non-empty
	 * list counts as unsaved work.
	 */
	List<Bitmap> bitmaps = new ArrayList<Bitmap>();
	/**
	 * A non-empty value counts as an unsaved change and is sent to deletePhotos on save.
	 */
	String selectedPath = "";
	/**
	 * Photos already on the server; they fill the first grid cells.
	 */
	List<TViewPhotosInfoBean> remotePhotos = new ArrayList<TViewPhotosInfoBean>();
	/**
	 * Collects one entry per successful upload; it is cleared at the start of each save and sent
	 * to viewAddPhotos after the last upload.
	 */
	private List<TViewAddPhotosInfobean> uploadedInfos = new ArrayList<TViewAddPhotosInfobean>();
	private UploadManager uploader = null;
	private Dialog loadingDialog = null;
	private CropSaveImage imageSaver = null;
	private String cameraPath = "";
	/**
	 * Index into imagePaths of the next upload; advanced on each successful upload event and reset
	 * to 0 after the last one and when a save starts.
	 */
	private int uploadIndex = 0;

	@Override
	public void back(View v) {

		handleBack();
	}

	/***************************************初始化方法*****************************************/
	private void initGrid() {
		// A fresh adapter takes on the current editMode, so edit state survives the rebuild after
		// a photo is added.
		adapter = new PublishedGridAdapter(this, this);

		adapter.setEditMode(editMode);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(this);
		gridView.setOnItemLongClickListener(new PhotoLongClickListener(this));
	
	}

	private void uploadNext(){
		// With no new photos there is nothing to upload, so the loading dialog is closed here.
		// After a delete-only save, the PauseTutorEvent handler then shows the saved dialog.
		if(bitmaps.size()==0){
			loadingDialog.dismiss();
			return;
		}
		// The path is passed to the uploader as a Uri together with tag, so the resulting
		// ImageEvent can be matched in onEventMainThread(ImageEvent).
		Uri uri = Uri.parse(imagePaths.get(uploadIndex));
		uploader.upload(uri, tag);
	}
	
	private void handleBack(){
		// Unsaved work means a newly added bitmap or a pending delete in selectedPath; either one
		// asks for confirmation before leaving.
		if(bitmaps.size()>0 || !"".equals(selectedPath)){
			unsavedDialog.show();
		}else{
			finish();
		}
	}
	/*************************************拍照相关方法**********************************************/
	/**
	 * 打开相机
	 */
	public final void openCamera() {
		try {
			Intent openCameraIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			// 判断sd卡状态
			String sdStatus = Environment.getExternalStorageState();
			String imagesDir = Environment.getExternalStorageDirectory()
					.getPath() + "/hzganggangedututor/images/";
			File file = null;
			// With external storage not mounted, file stays null and the camera is never launched.
			if (Environment.MEDIA_MOUNTED.equals(sdStatus)) { // 检测sd是否可用
				// 检测目录是否存在
				File fileDir = new File(imagesDir);// 创建保存的目录
				if (!fileDir.exists()) {
					fileDir.mkdirs();
				}
				// The file name is the current time in milliseconds, so each shot gets its own
				// file.
				file = new File(imagesDir + System.currentTimeMillis()
						+ ".JPEG");// 创建临时文件
			}
			if (file != null) {
				cameraPath = file.getPath();
				// Stored in a field (and saved in onSaveInstanceState) because the camera result
				// intent is not used to find the picture; onActivityResult case 0 reads photoUri
				// instead.
				photoUri = Uri.fromFile(file);
				openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
						photoUri);
				// Request code 0 routes the result to the camera branch of onActivityResult.
				startActivityForResult(openCameraIntent, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private String getPathFromUri(Uri uri){
		String result = "";
		// A URI with an authority, such as a gallery pick, is resolved through MediaStore's DATA
		// column to a file path. A file URI such as the camera's Uri.fromFile has no authority and
		// uses its path directly.
		if (!TextUtils.isEmpty(uri.getAuthority())) {
			Cursor cursor = context.getContentResolver().query(uri,
					new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (null == cursor) {
				Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT).show();
				return result;
			}
			int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			// Covers both a missing DATA column and an empty result; either way the cursor is
			// closed and "" is returned.
			if (column < 0 || !cursor.moveToFirst()) {
				cursor.close();
				Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT).show();
				return result;
			}
			String path = cursor.getString(column);
			cursor.close();
			// Either branch returns the path of a new thumbnail file written by CropSaveImage
			// under a generated id, not the original image path.
			result = imageSaver.createThumbSourceImage(path,
					CommonUtils.generateId() + "");
		} else {
			result = imageSaver.createThumbSourceImage(uri.getPath(),
					CommonUtils.generateId() + "");
		}
		return result;
	}
	/**
	 * 处理相机及相册返回结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 0: {
			// New photos are accepted only while fewer than 9 local paths exist and the camera
			// reported success.
			if (imagePaths.size() < 9 && resultCode == RESULT_OK) {
                String fileName = getPathFromUri(photoUri);
				// An empty name means getPathFromUri could not find or convert the image, and it
				// has already shown a toast.
				if (!"".equals(fileName)) {
					imagePaths.add(fileName);
					Bitmap bitmap = PhotoCache
							.decodeBitmap(imagePaths.get(imagePaths.size() - 1));
					// The same bitmap goes into the viewer's shared list and this grid's list, so
					// grid position and viewer page line up.
					AlbumShowPhotoActivity.sharedBitmaps.add(bitmap);
					bitmaps.add(bitmap);
					// Rebuilds the grid so the new cell appears, then re-evaluates the save button
					// now that bitmaps is non-empty.
					initGrid();
					updateSaveButton();
				}
			}
			break;
		}
		case 1: {
			// Gallery results also need returned data carrying the picked image's Uri.
			if (imagePaths.size() < 9 && resultCode == RESULT_OK && data != null) {
				Uri selectedImage = data.getData();
				if (selectedImage != null) {
					String fileName = getPathFromUri(selectedImage);
					if(!"".equals(fileName)){
						imagePaths.add(fileName);
						Bitmap bitmap = PhotoCache.decodeBitmap(imagePaths.get(imagePaths.size() - 1));
						AlbumShowPhotoActivity.sharedBitmaps.add(bitmap);
						bitmaps.add(bitmap);
						initGrid();
						updateSaveButton();
					}
				}
			}
			break;
		}
		}
	}
	
	/*************************************生命周期方法************************************/
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		if (arg0 != null) {
			// Restores the camera output Uri when the activity is recreated while the camera is
			// open, so case 0 of onActivityResult can still find the file.
			photoUri = arg0.getParcelable("photoUri");
		}
		setContentView(R.layout.activity_selectimg);
		AlbumVeluaBean bean = (AlbumVeluaBean) this.getIntent().getSerializableExtra("infoBeans");
		// Assumes the starting intent always carries "infoBeans"; getSerializableExtra returns
		// null when it is missing.
		remotePhotos = bean.getInfobeans();
		imageSaver = new CropSaveImage(context);
		saveButton = (Button) findViewById(R.id.albums_save);
		saveDialog = new MyDialog(context, (byte) 0);
		saveDialog.hideCancel();
		saveDialog.setContentText("已保存");
		saveDialog.setSubmitListener(new SavedDialogListener(this));
		unsavedDialog = new MyDialog(context, (byte) 0);
		unsavedDialog.setContentText("您尚未保存，确认离开？");
		unsavedDialog.setSubmitText("确认");
		unsavedDialog.setSubmitListener(new UnsavedDialogListener(this));
		imageCacheManager = ImageCacheManager.getInstance(this);
		uploader = UploadManager.getInstance(this);
		dp = getResources().getDimension(R.dimen.dp);
		gridView = (GridView) findViewById(R.id.noScrollgridview);
		
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		initGrid();
		// Keeps the loading dialog created by dataCenter.showLoading; save shows it and the upload
		// and result handlers dismiss it.
		loadingDialog = dataCenter.showLoading(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("photoUri", photoUri);
	}

	@Override
	protected void onDestroy() {
		// Removes the temporary thumbnail directories, then recycles the decoded bitmaps and
		// empties the shared list so the viewer does not hold them after this screen is gone.
		PhotoStorageUtils.deleteDirectory(PhotoStorageUtils.formatsDir);
		PhotoStorageUtils.deleteDirectory(PhotoStorageUtils.imagesDir);
		for(int k = 0;k<bitmaps.size();k++){
			Bitmap bitmap = bitmaps.get(k);
			bitmap.recycle();
		}
		for(int k=0;k<AlbumShowPhotoActivity.sharedBitmaps.size();k++){
			Bitmap bitmap = AlbumShowPhotoActivity.sharedBitmaps.get(k);
			bitmap.recycle();
		}
		AlbumShowPhotoActivity.sharedBitmaps.clear();
		remotePhotos.clear();
		imagePaths.clear();
		super.onDestroy();
		
        
	}

    private void delete() {
		// Only a non-empty selectedPath is sent; the outcome arrives as a PauseTutorEvent.
		if (!"".equals(selectedPath)) {
		    netClient.deletePhotos(selectedPath);
		}

	}

    /***************************************通知方法****************************************************/
    public void onEventMainThread(ImageEvent imgEvent) {
		// getData carries the source tag given to uploader.upload; a non-empty image means the
		// upload succeeded.
		if (tag.equals(imgEvent.getData())) {
			if (imgEvent.getImage() != null && !"".equals(imgEvent.getImage())) {
				TViewAddPhotosInfobean info = new TViewAddPhotosInfobean();
				info.setImg_url(imgEvent.getName());
				uploadedInfos.add(info);
				// Example with 2 paths: the first success makes uploadIndex 1 and uploads path 1.
				// The second makes it 2, which is at least the size, so the index resets and all
				// collected infos go to viewAddPhotos.
				uploadIndex++;

				if (uploadIndex >= imagePaths.size()) {
				    uploadIndex = 0;
				    netClient.viewAddPhotos(uploadedInfos);
				}else{
					uploadNext();
				}

			} else {
				// On a failed upload the chain stops here and the already collected infos are not
				// submitted; the next save clears them and starts again from index 0.
				loadingDialog.dismiss();
				Toast.makeText(context, "上传失败,请重新上传", Toast.LENGTH_SHORT)
						.show();
			}
		}

	}
    
    public void onEventMainThread(ImageLoadedEvent event){
		if(event != null){
			if(event.getSource() != null && tag.equals(event.getSource())){//只处理网络图片请求完成事件
				String url = event.getUrl();
				BitmapCache bitmapCache = BitmapCache.getInstance(context);
				// Only remote photo cells carry their URL as a view tag, so only those can match.
				ImageView iv = (ImageView) gridView.findViewWithTag(url);
				if(!CommonUtils.isEmpty((Object)url)){
					Bitmap logo = bitmapCache.get(CommonUtils.toCacheKey(url));
					if(iv != null){
						iv.setImageBitmap(logo);//网络图片缓存至内存
					}
				}
			}
		}
	}
	
	public void onEventMainThread(ImageFileEvent event){
		if(event != null){
			if(event.getSource() != null && tag.equals(event.getSource())){
				String url = event.getUrl();
				String key = event.getCacheKey();
				ImageView iv = (ImageView) gridView.findViewWithTag(url);
				FileDescriptor fd = null;
				Bitmap bitmap = null;
				FileInputStream fi = null;
				try {
					// Uses the activity's imageCache disk cache; a missing entry leaves fd null
					// and nothing is drawn.
					CacheEntry entry = imageCache.get(key);
					if(entry != null){
						fi = (FileInputStream)entry.getInputStream();
						fd = fi.getFD();
					}
					if(fd != null){
						bitmap = BitmapFactory.decodeFileDescriptor(fd);
					}
					if(iv != null && bitmap != null){
						iv.setImageBitmap(bitmap);//sdcard硬盘缓存至内存
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					CommonUtils.closeQuietly(fi);
				}
			}
		}
	}
	/**
	 * Result of the viewAddPhotos submission: code 200 shows the saved dialog, whose button closes
	 * this screen; anything else shows a failure dialog.
	 */
	public void onEventMainThread(final TextPayloadEvent event)  {
		loadingDialog.dismiss();
		if(event != null && 200 == event.getCode()){
			saveDialog.show();
		}else {
			showDialog("提交失败");
		}

	}
	
	public void onEventMainThread(final PauseTutorEvent payloadEvent){
		loadingDialog.dismiss();
			if(payloadEvent != null && 200 == payloadEvent.getCode()){
				// When new photos were also uploaded, the saved dialog is left to the
				// TextPayloadEvent handler, so it is shown only once.
				if(bitmaps.size()==0){
					saveDialog.show();
				}	
			}else {
				dataCenter.showToast(context,"删除失败，请重试！");
			}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = getCurrentFocus();
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}

		// The cell right after the last photo is the add cell; it opens the camera or gallery
		// choice only while external storage is mounted.
		if (position == adapter.getPhotoCount()) {
			String sdStatus = Environment.getExternalStorageState();
			if (!Environment.MEDIA_MOUNTED.equals(sdStatus)) {
				Toast.makeText(getApplicationContext(), "sdcard已拔出，不能选择照片",
						Toast.LENGTH_SHORT).show();
			} else {
				new PhotoSourcePopup(this, this, gridView);
			}
		} else {
			// The viewer opens at the tapped position; it adds sharedBitmaps pages after the URL
			// pages, matching the grid's remote-then-local order.
			if(remotePhotos.size()<=0){
				Intent intent = new Intent(this, AlbumShowPhotoActivity.class);
				AlbumVeluaBean veluaBean = new AlbumVeluaBean();
				veluaBean.setValues(localPaths);
				intent.putExtra("value", veluaBean);
				intent.putExtra("index", position);
				startActivity(intent);
			}else{
				Intent intent = new Intent(this,
						AlbumShowPhotoActivity.class);
				List<String> remotePaths = new ArrayList<String>();
				for (TViewPhotosInfoBean info : remotePhotos) {
					remotePaths.add(info.getImg_url());
				}
				AlbumVeluaBean veluaBean = new AlbumVeluaBean();
				veluaBean.setValues(remotePaths);
				intent.putExtra("value", veluaBean);
				intent.putExtra("index", position);
				startActivity(intent);
			}
		}

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// In edit mode the first back press only leaves edit mode and consumes the key;
			// otherwise it goes through the unsaved-changes check.
			if (editMode) {
				editMode = false;
				adapter.setEditMode(editMode);
				handled = true;
			}else{
				handleBack();
			}
		}

		return handled;
	}

	final void updateSaveButton(){
		// Enabled, with white text, only when there is a pending delete or at least one new photo;
		// otherwise disabled and grayed.
		if("".equals(selectedPath) && bitmaps.size()==0){
			saveButton.setEnabled(false);
			saveButton.setTextColor(getResources().getColor(R.color.text_gray2));
		}else{
			saveButton.setEnabled(true);
			saveButton.setTextColor(getResources().getColor(R.color.white));
		}
	}
	
	/**
	 * 图片变动之后进行保存
	 */
	public void save(View view){
		loadingDialog.show();
		// The delete request goes out first, then the upload chain restarts from index 0 with an
		// empty result list.
		delete();
		uploadedInfos.clear();
		uploadIndex = 0;
		uploadNext();
	}
}
