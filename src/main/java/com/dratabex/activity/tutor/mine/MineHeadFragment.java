/*
 * Lets a user pick, preview and submit a head image. onCreateView registers on EventBus, reads
 * teacher info from DataCener's login response, wires the buttons to listeners that set uploadMode
 * and open a picker, and requests the current picture from ImageCacheManager. onActivityResult
 * turns the chosen or captured photo into a thumbnail path in localImagePath and previews it, and
 * MineHeadCommitListener uploads that path. The onEventMainThread handlers then submit the key of
 * an ImageEvent, draw cached bitmaps into the tagged view, and show the outcome of the "mineihead"
 * update. Registration is undone in onDestroyView.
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
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.chat.CropSaveImage;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.upload.UploadManager;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.StringValueEvent;
import com.dratabex.eventbus.event.e.ImageEvent;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.view.dialog.MyDialog;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

public final class MineHeadFragment extends Fragment {
	private String mainActivityTag = "mainactivity";
	public static final File externalStorageDir = Environment
			.getExternalStorageDirectory();
	public static final File externalStorageRootDir = externalStorageDir;
	/**
	 * The request-code-6 branch reads the captured photo from this directory, under the file name
	 * CommonUtils.photoFileName.
	 */
	public static final File uploadDir = new File(
			AppConfig.imageDir);;
	Context context;
	private View rootView;
	private DataCener dataCenter;
	private View contentView = null;

	private CropSaveImage cropSaveImage;
	private List<Map<String, Object>> imageMapList = new ArrayList<Map<String, Object>>();

	/**
	 * Package-visible because MineHeadCommitListener uploads through it.
	 */
	UploadManager imageSelectorPopup = null;
	/**
	 * Stays 0 until a listener sets modeCamera (1) or modeAlbum (2). onActivityResult updates the
	 * preview only for these two values, and because the switch unboxes this field it must never
	 * be null.
	 */
	Integer uploadMode = 0;
	Integer modeCamera = 1;
	Integer modeAlbum = 2;

	private NetClient netManager = null;
	private TeacherBasicInfoBean teacherInfo;
	private ImageCacheManager imageCacheManager = null;

	private static String emptyText = "";

	/**
	 * Holds the name from the last ImageEvent. The "mineihead" result handler later copies it into
	 * teacherInfo.
	 */
	private String pendingHeadUrl = null;

	private ImageView headImageView;
	private Button uploadHeadButton;
	private Button reuploadHeadButton;
	private Button commitButton;

	View singleButtonLayout;
	View doubleButtonLayout;
	View uploadWaitingView;
	/**
	 * Thumbnail path set by onActivityResult. Null means nothing has been picked yet, and
	 * MineHeadCommitListener then ignores clicks.
	 */
	String localImagePath = null;

	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		Uri uri;

		// Created lazily here because context is only assigned in onCreateView.
		if (cropSaveImage == null) {
			cropSaveImage = new CropSaveImage(context);
		}

		// One timestamp per result, passed as the time argument to createThumbSourceImage.
		Date date = new Date();
		String curTime;
		switch (requestCode) {
		default:
			break;
		// Request code 5 expects a URI in data. A result other than OK, missing data or a null URI
		// breaks out, and the preview step below then runs with the previous localImagePath.
		case 5:
			if (resultCode != getActivity().RESULT_OK) {
				break;
			}
			if (data == null) {
				break;
			}

			curTime = String.valueOf(date.getTime());
			uri = data.getData();
			if (uri == null) {
				break;
			}

			// 内容提供者模式
			if (!TextUtils.isEmpty(uri.getAuthority())) {

				// A URI with an authority is resolved through the MediaStore DATA column. A null
				// cursor or an empty result shows a toast and returns before the preview step.
				Cursor cursor = getActivity().getContentResolver().query(
						uri,
						new String[] { MediaStore.Images.Media.DATA },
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
						.getColumnIndex(MediaStore.Images.Media.DATA));
				cursor.close();
				localImagePath = cropSaveImage.createThumbSourceImage(path,
						curTime);

			} else {// 文件模式
				// A URI without an authority is used directly as a file path.
				String path = uri.getPath();
				localImagePath = cropSaveImage.createThumbSourceImage(path,
						curTime);

			}
			break;
		case 6:
			if (resultCode != getActivity().RESULT_OK) {
				break;
			}

			// Request code 6 ignores data and reads the photo from the fixed file in uploadDir.
			File temp = new File(uploadDir, CommonUtils.photoFileName);
			curTime = String.valueOf(date.getTime());

			String photoPath = temp.getPath();
			localImagePath = cropSaveImage.createThumbSourceImage(photoPath, curTime);

			break;
		}

		// Runs for every request code, including unhandled ones, with whatever localImagePath
		// currently holds.
		Bitmap bitmap = BitmapFactory.decodeFile(localImagePath);
		switch (uploadMode) {
		case 1:
			// There is no break here: camera mode (1) switches to the two-button layout and then
			// falls into case 2 to show the bitmap, while album mode (2) only shows it.
			singleButtonLayout.setVisibility(View.INVISIBLE);
			doubleButtonLayout.setVisibility(View.VISIBLE);
		case 2:
			headImageView.setImageBitmap(bitmap);
			break;
		default:
			break;
		}
	}

	/**
	 * 显示一个提示用户信息的Dialog
	 */
	private MyDialog buildMessageDialog(String str) {
		// Cancel is hidden, so the submit button is the only control. The success path replaces
		// the null listener with UploadDoneDismissListener.
		MyDialog dialog = new MyDialog(context, (byte) 0);
		dialog.setContentText(str);
		dialog.setSubmitListener((View.OnClickListener) null);
		dialog.hideCancel();
		return dialog;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Paired with the unregister in onDestroyView, so the event handlers only run while this
		// view exists.
		EventBus.getDefault().register(this);
		context = getActivity();
		rootView = inflater.inflate(R.layout.fragment_mine_head, null);

		// 初始化
		imageCacheManager = ImageCacheManager.getInstance(context);
		if (dataCenter == null) {
			dataCenter = DataCener.getInstance();
		}

		if (netManager == null) {
			netManager = dataCenter.getNetClient();
		}

		imageSelectorPopup = UploadManager.getInstance(context);

		if (dataCenter.getLoginResponse() != null) {
			teacherInfo = dataCenter.getLoginResponse().getInfobean();
		}

		// 初始化数据
		contentView = rootView.findViewById(R.id.id_card1_layout);
		headImageView = (ImageView) rootView.findViewById(R.id.mine_head);

		singleButtonLayout = rootView.findViewById(R.id.single_btn);
		doubleButtonLayout = rootView.findViewById(R.id.double_btn);

		uploadWaitingView = rootView.findViewById(R.id.upload_waiting);
		uploadHeadButton = (Button) rootView.findViewById(R.id.mine_upload_head);
		reuploadHeadButton = (Button) rootView
				.findViewById(R.id.mine_reupload_head);
		commitButton = (Button) rootView.findViewById(R.id.commit);
		
		uploadHeadButton.setOnClickListener(new MineHeadCameraListener(this));
		reuploadHeadButton.setOnClickListener(new MineHeadAlbumListener(this));
		commitButton.setOnClickListener(new MineHeadCommitListener(this));

		// Any exception in this block, such as a null login response on the fallback lookup, is
		// swallowed. The view then keeps its default image and button layout.
		try {
			if (dataCenter != null) {
				if (teacherInfo == null) {
					teacherInfo = DataCener.getInstance().getLoginResponse().getInfobean();
				}

				// The image view is tagged with the picture URL so the cached-image handlers can
				// find it with findViewWithTag. The source name "FragmentMineUpLoadHead" passed
				// here is the one those handlers filter on.
				if (teacherInfo.getBgpicture() != null) {
					headImageView.setImageResource(R.drawable.failed_to_load);
					if (teacherInfo.getBgpicture() != null) {
						headImageView.setTag(teacherInfo.getBgpicture());
						imageCacheManager
								.displayThumbnail(
										headImageView,
										teacherInfo.getBgpicture(),
										"FragmentMineUpLoadHead",
										"?imageMogr2/thumbnail/40000@");

					}
				}
				// A smallhead of exactly "0" gives the same waiting state that
				// UploadDoneDismissListener sets: the waiting view is shown and the two-button
				// layout replaces the single one.
				if (teacherInfo.getSmallhead() != null
						&& "0".equals(teacherInfo.getSmallhead())) {
					uploadWaitingView.setVisibility(View.VISIBLE);
					singleButtonLayout.setVisibility(View.INVISIBLE);
					doubleButtonLayout.setVisibility(View.VISIBLE);
				}
			}

		} catch (Exception e) {
		}

		return rootView;
	}

	@Override
	public final void onDestroyView() {
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	/**
	 * 图片上传完成后，提交头像地址。
	 * 
	 * @param event
	 *            ImageEvent.
	 */
	public final void onEventMainThread(ImageEvent event) {
		// A null or empty key shows a failure toast and stops. Otherwise the event's image is sent
		// with every other field null and the tag "mineihead", which the StringValueEvent handler
		// matches.
		if (event.getKey() == null || "".equals(event.getKey())) {
			Toast.makeText(context, "上传失败,请重新上传", Toast.LENGTH_SHORT).show();
			return;
		}
		pendingHeadUrl = event.getName();
		netManager.updateMineInfoWithImage(event.getImage(), null, null, null, null, null, null,
				null, "mineihead");
	}

	/**
	 * 显示从缓存里获得的图片。
	 */
	public final void onEventMainThread(ImageLoadedEvent loaded) {
		if (loaded == null || loaded.getSource() == null) {
			return;
		}
		// Loads requested from other screens carry a different source and are ignored.
		if (!(("FragmentMineUpLoadHead").equals(loaded.getSource()))) {
			return;
		}

		String url = loaded.getUrl();
		BitmapCache cache = BitmapCache.getInstance(context);

		// iv is null when no view under contentView carries this URL as its tag, and then nothing
		// is drawn.
		ImageView iv = (ImageView) contentView.findViewWithTag(url);

		if (!CommonUtils.isEmpty(url)) {
			// The memory cache is keyed by CommonUtils.toCacheKey(url), not by the raw URL.
			String key = CommonUtils.toCacheKey(url);
			Bitmap bitmap = cache.get(key);
			if (iv != null) {
				iv.setImageBitmap(bitmap);
			}
		}

	}

	/**
	 * 显示从磁盘缓存里获得图片。
	 * 
	 * @param event
	 *            ImageFileEvent
	 */
	public final void onEventMainThread(ImageFileEvent event) {

		if (event == null) {
			return;
		}

		if (event.getSource() == null) {
			return;
		}
		if (!(("FragmentMineUpLoadHead").equals(event.getSource()))) {
			return;
		}

		String tag = event.getUrl();
		String key = event.getCacheKey();

		ImageView employImageView = (ImageView) contentView
				.findViewWithTag(tag);
		ImageCacheManager manager = ImageCacheManager
				.getInstance(getActivity());
		DiskCache diskCache = manager.getDiskCache();

		FileDescriptor fileDescriptor = null;
		FileInputStream inputStream = null;
		Bitmap bitmap = null;

		try {
			// A missing entry leaves the descriptor and the bitmap null, so the view keeps its
			// current image. The stream is closed in finally even when decoding throws.
			CacheEntry entry = diskCache.get(key);
			if (entry != null) {
				inputStream = (FileInputStream) entry
						.getInputStream();
				fileDescriptor = inputStream.getFD();
			}

			if (fileDescriptor != null) {
				bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
			}

			if (employImageView != null && bitmap != null) {
				employImageView.setImageBitmap(bitmap);
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * 发布照片被返回信息。
	 * 
	 * @param event
	 *            StringValueEvent
	 */
	public final void onEventMainThread(StringValueEvent event) {
		// Only results tagged "mineihead" are handled. A code other than 200 shows a retry
		// message, while 200 shows a message whose button runs UploadDoneDismissListener.
		if ("mineihead".equals(event.getValue())) {// 更新头像
			if (event.getCode() != 200) {
				MyDialog myDialog = buildMessageDialog("当前网络不给力，请重试。");
				myDialog.show();
			} else {
				MyDialog myDialog = buildMessageDialog("头像已上传，我们的工作人员将在1-2个工作日内完成审核。请耐心等待！");
				myDialog.setSubmitListener(new UploadDoneDismissListener(this, myDialog));
				myDialog.show();
			}
			// Runs for both outcomes, and stores pendingHeadUrl as the teacher's bgpicture.
			teacherInfo.setBgpicture(pendingHeadUrl);
		}

	}
}
