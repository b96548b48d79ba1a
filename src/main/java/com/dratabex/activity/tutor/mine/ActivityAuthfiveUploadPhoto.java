/*
 * Lets the tutor pick one certificate photo, upload it, and store the returned URL in the shared
 * teacher info under the category the caller chose. onCreate reads the title, instructions, status
 * and category extras and shows the existing photo as a thumbnail. That thumbnail arrives through
 * ImageLoadedEvent or ImageFileEvent. A gallery pick in onActivityResult creates a thumbnail file
 * whose path the submit button uploads with cacheTag. The ImageEvent reply then writes the URL
 * back and shows the success dialog. bitmapShared records whether the shown bitmap came from the
 * shared memory cache, so onDestroy recycles only bitmaps this screen decoded itself.
 */
package com.dratabex.activity.tutor.mine;

import android.content.Context;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.upload.UploadManager;
import com.dratabex.common.chat.CropSaveImage;
import com.dratabex.common.image.ImageCacheManager;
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

public class ActivityAuthfiveUploadPhoto extends BaseActivity {
	
	/**
	 * This tag marks this screen's uploads and image loads, and each event handler returns early
	 * for events carrying another source.
	 */
	String cacheTag = "ActivityAuthfiveUploadPhoto";
	public static final File sdCardDir = Environment.getExternalStorageDirectory();
	public static final File imageDir = new File(sdCardDir, "hzganggangedututor/images");
	private DataCener dataCenter;
	Context context;
	private CropSaveImage imageCropper;
	private TextView titleView = null; 
	private TextView contentView = null; 
	private ImageView photoView = null;
	private Button submitButton = null;
	private String title = null;
	private String authStatus = null;
	private String content = null;
	
	UploadManager photoUploader = null;
	private String uploadedUrl = null;
	private int category = 0;
	private final int categoryCultural = 3011;    //文化认证编号
	private final int categoryTeacher = 3012;     //教师认证编号
	private final int categorySpecialty = 3013;   //专长认证编号
	private final int categoryRelevant = 3014;    //相关认证编号
	
	String thumbPath = null;
	
	private Bitmap bitmap = null;
	private Bitmap previewBitmap = null;
	/**
	 * It becomes true after ImageLoadedEvent, and false after decoding a picked photo or a
	 * disk-cache file.
	 */
	private boolean bitmapShared = false;
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(imageCropper == null){
			imageCropper = new CropSaveImage(context);
		}
		// Request 5 is the gallery pick. A URI with an authority is resolved to a file path
		// through the MediaStore DATA column; a URI without one is used as a file path directly.
		if(requestCode == 5 && resultCode == RESULT_OK){
			if(data != null){
				Uri uri = data.getData();
				if(!TextUtils.isEmpty(uri.getAuthority())){
				    Cursor cursor = context.getContentResolver().query(uri,
				            new String[] { MediaStore.Images.Media.DATA },
				            null, null, null);
				    if (null == cursor) {
				        Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT).show();
				        return;
				    }
				    int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				    // An empty cursor or a missing DATA column means there is no readable file.
				    // The cursor is closed before returning in both cases.
				    if (!cursor.moveToFirst() || dataIndex < 0) {
				        cursor.close();
				        Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT).show();
				        return;
				    }
				    String imgPath = cursor.getString(dataIndex);
				    cursor.close();
					// The current time in milliseconds names the thumbnail, so each pick gets a
					// new file name.
					String timeStamp = String.valueOf(new Date().getTime());
					thumbPath = imageCropper.createThumbSourceImage(imgPath, timeStamp);
				}else{
					String timeStamp = String.valueOf(new Date().getTime());
					thumbPath = imageCropper.createThumbSourceImage(uri.getPath(), timeStamp);
				}
			}
		}else if(requestCode == 6 && resultCode == RESULT_OK){
			// Request 6 reads a camera photo saved under CommonUtils.photoFileName in imageDir.
			File cameraFile = new File(imageDir, CommonUtils.photoFileName);
			String timeStamp = String.valueOf(new Date().getTime());
			thumbPath = imageCropper.createThumbSourceImage(cameraFile.getAbsolutePath(), timeStamp);
		}
		// The view is cleared before decoding, and the decoded thumbnail belongs to this screen.
		// When the result matches neither branch, thumbPath keeps its earlier value and that file
		// is decoded again.
		photoView.setImageBitmap(null);
		bitmap = BitmapFactory.decodeFile(thumbPath);
		bitmapShared = false;
		photoView.setImageBitmap(bitmap);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auth_five_upload_photo);
		if(dataCenter == null){
			dataCenter = DataCener.getInstance();
		}
		context = this;
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		authStatus = intent.getStringExtra("authstatus");
		content = intent.getStringExtra("content");
		// With no category extra, the screen behaves as the cultural certificate.
		category = intent.getIntExtra("category", categoryCultural);
		imageCacheManager = ImageCacheManager.getInstance(context);
		photoUploader = UploadManager.getInstance(context);
		titleView = (TextView)findViewById(R.id.main_top_title);
		contentView = (TextView)findViewById(R.id.content);
		photoView = (ImageView)findViewById(R.id.photo_click);
		submitButton = (Button)findViewById(R.id.submit);
		
		photoView.setOnClickListener(photoClickListener);
		submitButton.setOnClickListener(submitClickListener);
		
		//如果认证状态为成功，则不允许再修改
		if("2".equals(authStatus)){
			photoView.setEnabled(false);
			submitButton.setEnabled(false);
		}
		
		titleView.setText(title);
		contentView.setText(content);
		TeacherViewInformationInfoBean baseInfo = dataCenter.getTeacherInfo();
		String imageUrl = null;
		switch (category) {
		case categoryCultural:
			imageUrl = baseInfo.getCultural_level_photo();
			break;
		case categoryTeacher:
			imageUrl = baseInfo.getTeacher_certif_photo();
			break;
		case categorySpecialty:
			imageUrl = baseInfo.getSpecialty_certif_photo();
			break;
		case categoryRelevant:
			imageUrl = baseInfo.getRelevant_certif_photo();
			break;
		default:
			break;
		}
		if(!CommonUtils.isEmpty(imageUrl)){
			// The URL is stored as the view's tag so the load events can find the view through
			// findViewWithTag.
			photoView.setTag(imageUrl);
			imageCacheManager.displayThumbnail(photoView, imageUrl, cacheTag, "?imageMogr2/thumbnail/40000@");
		}
	}

	@Override
	protected void onDestroy() {
		// Bitmaps are released when the screen is destroyed; a bitmap taken from the shared
		// memory cache is left to the cache.
		photoView.setImageBitmap(null);
		if(!bitmapShared && !CommonUtils.isEmpty(bitmap)){
			bitmap.recycle();
		}
		if(!CommonUtils.isEmpty(previewBitmap)){
			previewBitmap.recycle();
		}
		super.onDestroy();
	}


	public void onEventMainThread(ImageEvent event) {
		// event.getData() carries the tag that was given to upload. An empty key counts as a
		// failed upload; otherwise getName() holds the stored URL.
		if(cacheTag.equals(event.getData())){
			if(event.getKey() == null || "".equals(event.getKey())){
				Toast.makeText(context, "上传失败,请重新上传", Toast.LENGTH_SHORT).show();
			}else{
				uploadedUrl = event.getName();
				switch (category) {
				case categoryCultural:
					dataCenter.getTeacherInfo().setCultural_level_photo(uploadedUrl);
					break;
				case categoryTeacher:
					dataCenter.getTeacherInfo().setTeacher_certif_photo(uploadedUrl);
					break;
				case categorySpecialty:
					dataCenter.getTeacherInfo().setSpecialty_certif_photo(uploadedUrl);
					break;
				case categoryRelevant:
					dataCenter.getTeacherInfo().setRelevant_certif_photo(uploadedUrl);
					break;
				default:
					break;
				}
				// Each submit clears the flag, so a new upload shows its own dialog. OK closes
				// this screen and returns to the caller, which redraws in onResume.
				if(!dialogShown){
					final MyDialog dialog = showDialog("提交成功");
					dialog.setSubmitListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							finish();
						}
					});
					dialogShown = true;
				}
			}
		}
	};

	public void onEventMainThread(ImageLoadedEvent event) {
		if(event == null || event.getSource() == null) return;
		if(!cacheTag.equals(event.getSource())) return;
		String url = event.getUrl();
		BitmapCache imageCache = BitmapCache.getInstance(context);
		// findViewWithTag also checks photoView itself. So iv is photoView only while its tag
		// still equals the loaded URL, and null otherwise.
		ImageView iv = (ImageView)photoView.findViewWithTag(url);
		if(!CommonUtils.isEmpty(url)){
			// The memory cache is keyed by the URL's hash. The bitmap belongs to that cache, which
			// is why bitmapShared is set.
			bitmap = imageCache.get(CommonUtils.hash(url));
			bitmapShared = true;
			if(iv != null){
				iv.setImageBitmap(bitmap);
			}
		}
	}

	public void onEventMainThread(ImageFileEvent event) {
		if(event == null || event.getSource() == null) return;
		if(!cacheTag.equals(event.getSource())) return;
		String url = event.getUrl();
		// The disk cache is keyed by event.getCacheKey(), not by the raw URL. The file is decoded
		// through its descriptor, and the stream is closed in finally even if decoding throws.
		String processedUrl = event.getCacheKey();
		ImageView iv = (ImageView)photoView.findViewWithTag(url);
		DiskCache fileCache = ImageCacheManager.getInstance(context).getDiskCache();
		try {
			CacheEntry cacheEntry = fileCache.get(processedUrl);
			FileDescriptor fd = null;
			if(cacheEntry != null){
				FileInputStream is = (FileInputStream)cacheEntry.getInputStream();
				try {
					fd = is.getFD();
					if(fd != null){
						bitmap = BitmapFactory.decodeFileDescriptor(fd);
						bitmapShared = false;
					}
				} finally {
					is.close();
				}
			}
			// When no cache entry exists, bitmap keeps its earlier value, and that bitmap is
			// shown.
			if(iv != null){
				iv.setImageBitmap(null);
			}
			if(iv != null && bitmap != null){
				iv.setImageBitmap(bitmap);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		/**百度数据统计*/
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		/**百度数据统计*/
		StatService.onResume(this);
	}
	
	//已经显示过提交成功对话框的标志，防止重复显示。
	boolean dialogShown = false; 
	private View.OnClickListener photoClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Request code 5 routes the picked image to the gallery branch of onActivityResult.
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent, 5);
		}
	};
	
	private View.OnClickListener submitClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only onActivityResult sets thumbPath, so a photo must be picked on this screen
			// before anything can be uploaded.
			if(CommonUtils.isEmpty(thumbPath)){
				showDialog("请先上传证书图片");
				return;
			}
			dialogShown = false;
			photoUploader.upload(Uri.parse(thumbPath), cacheTag);
		}
	};
}
