/*
 * Lets the logged-in tutor edit the profile header on the detail screen's list layout, with the
 * collect button hidden and an editable adapter. A new avatar or background goes through the
 * picker or camera, CropImageActivity and CropSaveImage, and is uploaded by UploadManager. The
 * upload reply stores the name in bgPicture or smallHead according to editingBackground. submit
 * and the location handler both send a TeacherUpdateMineInfoBean carrying those names and the
 * adapter's text. The TutorToggleMessageEvent reply dismisses the loading dialog and, on HTTP 200,
 * writes the edited values back into infoBean.
 */
package com.dratabex.activity.info;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.MediaColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.ProductDetailEditAdapter;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.bitmap.BitmapRecycler;
import com.dratabex.common.upload.UploadManager;
import com.dratabex.common.chat.CropSaveImage;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.jdbc.AddressCodeUtil;
import com.dratabex.common.uploadphoto.CropImageActivity;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.e.ImageEvent;
import com.dratabex.eventbus.event.location.LocationInfoWrapperEvent;
import com.dratabex.eventbus.event.tutorinfo.PhotoListEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorToggleMessageEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.main.tutor.TeacherUpdateMineInfoBean;
import com.dratabex.cache.BitmapCache;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.other.ImgListView;
import com.dratabex.view.other.PostImageView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

public class ActivityTProductDetailEdit extends BaseActivity {
	private TeacherBasicInfoBean infoBean;
	private ProductDetailEditAdapter adapter;
	ImgListView listView;
	private EditDetailHolder holder = null;

	private Dialog dialog;

	private View topView;
	private UploadManager uploader = null;
	private AddressCodeUtil addressCodeUtil;

	/**
	 * Set when a picture action starts and read only when the upload reply arrives, so it decides
	 * whether the uploaded name becomes the background (true) or the avatar (false).
	 */
	private boolean editingBackground = false;

	@Override
	public void back(View view) {
		finish();
	}

	/**
	 * Sends the adapter's native place as hometown and its remark as brief, with null turned into
	 * "" and the address always blank, together with the current bgPicture and smallHead. The
	 * loading dialog stays up until a TutorToggleMessageEvent with getEnabled() false dismisses
	 * it.
	 */
	public void submit() {
		final String nativePlace = adapter.getNativePlace();
		final String remark = adapter.getRemark();
		String nativePlaceStr = (nativePlace == null ? "" : nativePlace);
		String remarkStr = (remark == null ? "" : remark);

		TeacherUpdateMineInfoBean bean = new TeacherUpdateMineInfoBean();
		bean.setAddress("");
		bean.setHometown(nativePlaceStr);
		bean.setBrief(remarkStr);
		bean.setBgpicture(bgPicture);
		bean.setSmallhead(smallHead);
		netClient.updateMineInfo(bean, false);
		dialog.show();
	}

	public void edit(View view) {
		editingBackground = false;
		CommonUtils.showPhotoPicker(context);
	}

	/**
	 * Only sets the flag and opens no picker, so the flag applies to the next image whose upload
	 * reply arrives.
	 */
	public void editbg(View view) {
		editingBackground = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bitmapRecycler.recycle();
	}

	private BitmapRecycler bitmapRecycler;
	/**
	 * Both directories are resolved once, when the class loads; the camera branch of
	 * onActivityResult reads its photo from imagesDir.
	 */
	public static final File externalStorageDir = Environment
			.getExternalStorageDirectory();
	public static final File imagesDir = new File(externalStorageDir,
			"hzganggangedututor/images");
	private CropSaveImage cropSaver;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// CropSaveImage is created on the first result and reused afterwards. A request code other
		// than 5, 6 or 7, or a result other than RESULT_OK, falls through without action.
		if (null == cropSaver) {
			cropSaver = new CropSaveImage(context);
		}
		// 5: 相册选图, 6: 拍照, 7: 裁剪结果
		if (requestCode == 5
				&& resultCode == Activity.RESULT_OK) {
			if (data != null) {
				Uri originalUri = data.getData();
				String str = originalUri.getAuthority();
				// A URI with an authority is resolved to a file path through the content
				// resolver's DATA column, and a missing or empty cursor shows "图片没找到" (image not
				// found) and stops. A URI without an authority, such as a file URI, is used by its
				// path. Both branches open the crop screen with request code 7.
				if (!TextUtils.isEmpty(str)) {
					Cursor cursor = context.getContentResolver().query(
							originalUri, new String[] { MediaColumns.DATA },
							null, null, null);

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
					String path = cursor.getString(cursor
							.getColumnIndex(MediaColumns.DATA));
					cursor.close();
					Intent intent = new Intent(context,
							CropImageActivity.class);
					intent.putExtra("path", path);
					intent.putExtra("src", "FragmentMainMine");
					startActivityForResult(intent, 7);
				} else {
					Intent intent = new Intent(context,
							CropImageActivity.class);
					intent.putExtra("path", originalUri.getPath());

					startActivityForResult(intent, 7);

				}
			}
		} else if (requestCode == 6
				&& resultCode == Activity.RESULT_OK) {
			// The camera photo is read from CommonUtils.photoFileName under imagesDir.
			File file = new File(imagesDir, CommonUtils.photoFileName);

			Intent intent = new Intent(context, CropImageActivity.class);
			intent.putExtra("path", file.getAbsolutePath());
			startActivityForResult(intent, 7);

		} else if (requestCode == 7
				&& resultCode == Activity.RESULT_OK) {
			if (data != null) {

				String path = data.getStringExtra("path");
				// The current time in milliseconds, as a string, gives each saved thumbnail its
				// own name.
				String fName = String.valueOf(new Date().getTime());
				// 保存原图路径 和 压缩图路径
				String thumbPath = cropSaver.createThumbSourceImage(path, fName);
				BitmapFactory.decodeFile(thumbPath);

				// Every crop result is uploaded with the label "smallhead", whether it is a
				// background or an avatar; the ImageEvent handler matches that label and uses
				// editingBackground to pick the target. A null thumbnail path skips the upload.
				if (null != thumbPath) {
					uploader.upload(Uri.parse(thumbPath), "smallhead");
				}

			}
		}
	}

	/**
	 * A null event, a null location or a longitude of -1 counts as a failed lookup: a toast asks
	 * for a correct address and the loading dialog is dismissed.
	 */
	public void onEventMainThread(LocationInfoWrapperEvent event) {
		if (event == null || event.getLocationInfo() == null
				|| -1 == event.getLocationInfo().getLon()) {
			Toast.makeText(ActivityTProductDetailEdit.this, "请输入正确的地址信息",
					500).show();
			dialog.dismiss();
		} else {
			LocationInfoBean locationInfoBean = event.getLocationInfo();
			String addressCode = addressCodeUtil.getCodeByName(locationInfoBean
					.getAddress());
			String address = locationInfoBean.getAddress();
			final String nativePlace = adapter.getNativePlace();
			final String remark = adapter.getRemark();
			// The resolved address is sent only when the adapter's address field is non-empty; a
			// blank field sends "" even when the lookup found an address. The coordinates and
			// address code are sent either way.
			String addressStr = (adapter.getAddress() == null || ""
					.equals(adapter.getAddress())) ? "" : address;
			String nativePlaceStr = (nativePlace == null ? "" : nativePlace);
			String remarkStr = (remark == null ? "" : remark);
			TeacherUpdateMineInfoBean infoBean = new TeacherUpdateMineInfoBean();
			infoBean.setAddress(addressStr);
			infoBean.setAddresscode(addressCode);
			infoBean.setLatitude(locationInfoBean.getLat());
			infoBean.setLongitude(locationInfoBean.getLon());
			infoBean.setBrief(remarkStr);
			infoBean.setBgpicture(bgPicture);
			infoBean.setSmallhead(smallHead);
			// The native place text is written to teach_age here, the same field the success
			// handler copies the native place into.
			infoBean.setTeach_age(nativePlaceStr);
			netClient.updateMineInfo(infoBean, false);
		}
	}

	/**
	 * Upload reply: a null or empty image shows an upload-failed toast. Only replies labelled
	 * "smallhead" are handled, and an empty name leaves the stored names unchanged.
	 */
	public void onEventMainThread(ImageEvent event) {
		if (event.getImage() == null || "".equals(event.getImage())) {
			Toast.makeText(context, "上传失败,请重新上传", Toast.LENGTH_SHORT).show();
		} else {
			if ("smallhead".equals(event.getData())) {
				// The name is stored for the next submit and set as the view tag so the image
				// events can find the view. The background loads with an empty suffix, the avatar
				// with the thumbnail suffix.
				if (editingBackground) {
					if (!CommonUtils.isEmpty((Object) event.getName())) {
						bgPicture = event.getName();
						holder.bgImage.setTag(event.getName());
						imageCacheManager.displayThumbnail(holder.bgImage,
								event.getName(), tag, "");
					}
				} else {
					if (!CommonUtils.isEmpty((Object) event.getName())) {
						smallHead = event.getName();
						holder.icon.setTag(event.getName());
						imageCacheManager.displayThumbnail(holder.icon,
								event.getName(), tag,
								"?imageMogr2/thumbnail/20000@");
					}
				}
			}
		}
	}

	/**
	 * Source id for thumbnail loads started here, and the value the two image handlers compare
	 * with event.getSource().
	 */
	private static final String tag = "ActivityTProductDetailEdit";

	/**
	 * The event URL is both the view tag and the key that CommonUtils.toFile maps to the local
	 * file BitmapCache decodes; events from other sources are ignored.
	 */
	public void onEventMainThread(ImageLoadedEvent event) {
		if (null == event) {
			return;
		}
		if (null == event.getSource()) {
			return;
		}
		if (!tag.equals(event.getSource())) {
			return;
		}
		String key = event.getUrl();
		BitmapCache bitmapCache = BitmapCache.getInstance(context);
		final ImageView v = (ImageView) listView.findViewWithTag(key);
		if (!CommonUtils.isEmpty((Object) key)) {
			File file = CommonUtils.toFile(key);
			Bitmap bitmap = bitmapCache.decodeBitmap(file);
			if (null != v) {
				v.setImageBitmap(bitmap);
			}
		}

	}

	/**
	 * Reads the disk cache entry by its cache key and decodes its file descriptor into the view
	 * tagged with the URL. The stream is closed once decoding returns, and an IOException is
	 * printed and otherwise ignored.
	 */
	@SuppressWarnings("resource")
	public void onEventMainThread(ImageFileEvent event) {
		if (null == event) {
			return;
		}
		if (null == event.getSource()) {
			return;
		}
		if (!tag.equals(event.getSource())) {
			return;
		}
		String bitmapUrl = event.getUrl();
		String key = event.getCacheKey();
		final ImageView v = (ImageView) listView.findViewWithTag(bitmapUrl);

		DiskCache diskCache = ImageCacheManager.getInstance(context)
				.getDiskCache();
		try {
			CacheEntry entry = diskCache.get(key);

			FileDescriptor fileDescriptor = null;
			Bitmap bitmap = null;

			FileInputStream in = null;
			if (null != entry) {
				in = (FileInputStream) entry.getInputStream();
				fileDescriptor = in.getFD();
			}
			if (null != fileDescriptor) {
				bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
			}
			if (null != in) {
				in.close();
			}
			if (null != v && null != bitmap) {
				v.setImageBitmap(bitmap);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * A 200 reply with a null photo list leaves the adapter as it was; a failed reply shows the
	 * network error dialog.
	 */
	public void onEventMainThread(PhotoListEvent event) {
		if (event != null && HttpURLConnection.HTTP_OK == event.getCode()) {
			if (event.getPhotos() != null) {

				adapter.setPhotos(event.getPhotos());
			}
		} else {
			showNetworkErrorDialog();
		}
	}

	/**
	 * Names of the current background and avatar: seeded from infoBean in onCreate, replaced by
	 * upload replies, sent by submit and the location handler, and copied into infoBean after a
	 * successful update.
	 */
	private String bgPicture = null;
	private String smallHead = null;

	/**
	 * Only replies with getEnabled() false are handled; they end the update started by submit or
	 * the location handler. On HTTP 200, a success dialog is shown and the adapter values and
	 * image names are copied into infoBean.
	 */
	public void onEventMainThread(TutorToggleMessageEvent event) {

		if (!event.getEnabled()) {
			dialog.dismiss();
			if (event != null && HttpURLConnection.HTTP_OK == event.getCode()) {
				MyDialog myDialog = showTitledDialog("更新成功", "确定");
				myDialog.setSubmitListener(new UpdateDialogListener(this,
						myDialog));
				infoBean.setAddress(adapter.getAddress());
				infoBean.setTeach_age(adapter.getNativePlace());
				infoBean.setBrief(adapter.getRemark());
				infoBean.setBgpicture(bgPicture);
				infoBean.setSmallhead(smallHead);
			} else {
				showNetworkErrorDialog();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the detail screen's layout and hides its collect button; the header comes from
		// the edit variant of the top layout.
		setContentView(R.layout.activity_tutor_product_detail3);
		infoBean = dataCenter.getLoginResponse().getInfobean();
		findViewById(R.id.product_detail_collect).setVisibility(View.GONE);

		bitmapRecycler = new BitmapRecycler();

		addressCodeUtil = new AddressCodeUtil(this);
		topView = LayoutInflater.from(this).inflate(
				R.layout.activity_tutor_product_detail_item3_topedit, null);
		listView = (ImgListView) findViewById(R.id.listview);
		holder = new EditDetailHolder();
		holder.bgImage = (PostImageView) topView
				.findViewById(R.id.detail_img);
		holder.icon = (ImageView) topView
				.findViewById(R.id.product_detail_icon);
		

		holder.bgImage.setBitmapListener(new BgImageClickListener(this));
		listView.setHeaderView(topView);
		adapter = new ProductDetailEditAdapter(this, infoBean);
		listView.setAdapter(adapter);
		uploader = UploadManager.getInstance(this);
		// The current image names are seeded here, so a submit without a new upload sends the
		// existing ones again.
		if (infoBean != null) {
			if (infoBean.getBgpicture() != null) {
				bgPicture = infoBean.getBgpicture();
				holder.bgImage.setTag(infoBean.getBgpicture());
				imageCacheManager.displayThumbnail(holder.bgImage,
						infoBean.getBgpicture(), tag, "");
			}

			holder.icon.setImageResource(R.drawable.failed_to_load);
			if (infoBean.getSmallhead() != null) {
				smallHead = infoBean.getSmallhead();
				holder.icon.setTag(infoBean.getSmallhead());
				imageCacheManager.displayThumbnail(holder.icon,
						infoBean.getSmallhead(), tag,
						"?imageMogr2/thumbnail/20000@");
			}

		}
		adapter.bindData();
		// This loading dialog is the one that submit shows again and the update reply dismisses.
		dialog = dataCenter.showLoading(this);
		// Photos are the only data requested here; the header is filled from infoBean above.
		dataCenter.getNetClient().viewPhotos();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

}
