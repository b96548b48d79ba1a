/*
 * Shows the logged-in tutor's profile page: name, avatar, id, counters and identity verification
 * state. onCreateView registers the fragment on the default EventBus, inflates the layout, wires
 * views to the listener fields and may request identity info, and onDestroyView unregisters it.
 * onResume sends the deals and behaviour count requests and redraws the name and avatar from the
 * login info held by DataCener, while the onEventMainThread handlers apply counts, identity info,
 * image loads and upload results taken from the bus. Changing the avatar chains activity results:
 * request 5 or 6 yields an image path, request 7 returns the cropped file, whose thumbnail is
 * uploaded, and the matching ImageEvent stores the new URL, sends it to the server and reloads the
 * head image.
 */
package com.dratabex.activity.tutor.click;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.chat.CropSaveImage;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.upload.UploadManager;
import com.dratabex.common.uploadphoto.CropImageActivity;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.e.ImageEvent;
import com.dratabex.eventbus.event.tutorinfo.BehaviourCountsEvent;
import com.dratabex.eventbus.event.tutorinfo.DealsEvent;
import com.dratabex.eventbus.event.tutorinfo.InformationEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorToggleMessageEvent;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.main.tutor.BeHaviourCountsInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.main.tutor.TeacherUpdateMineInfoBean;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.head.CircleView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainMineFragment extends Fragment {

	/**
	 * Host activity, set in onCreateView; HeadClickListener and the toasts read it, so it is null
	 * until the view has been created.
	 */
	Context context;
	/**
	 * DataCener singleton, set in onCreateView; it supplies the login response, the collected
	 * demand ids and the cached behaviour counts.
	 */
	DataCener dataCenter;
	/**
	 * Resolved once, when the class loads.
	 */
	public static final File externalStorageDir = Environment
			.getExternalStorageDirectory();
	public static final File cropImageDir = externalStorageDir;
	public static final File cacheDir = new File(AppConfig.cacheDirPath);
	/**
	 * NetClient taken from dataCenter in onCreateView; it sends the identity info request and the
	 * avatar profile update.
	 */
	private NetClient requestManager;
	/**
	 * Uploads the cropped thumbnail labelled "personhead", the same value the ImageEvent handler
	 * compares with getData().
	 */
	private UploadManager imageUploader;


	private CircleView headImage;
	TextView idText = null;
	private TextView nameText, fansText,setupText, collectText, askMeText, historyText,
	billText, joinText, authText;
	private LinearLayout qrcodeLayout,homepageLayout, collectLayout, askMeLayout, historyLayout,
	billLayout,joinLayout,authLayout,accountLayout;
	private View rootView,parentView;
	/**
	 * Source tag sent with crop and thumbnail requests; the event handlers compare against the
	 * literal "FragmentMainMine", so changing only this value breaks that matching.
	 */
	String tag = "FragmentMainMine";
	/**
	 * Login info, refreshed in onCreateView and onResume; it stays null while no login response
	 * exists.
	 */
	TeacherBasicInfoBean teacherInfo;
	/**
	 * Created lazily on the first activity result.
	 */
	private CropSaveImage cropSaver;
	/**
	 * Null until dataCenter or a BehaviourCountsEvent supplies counts; check() shows zeros while
	 * it is null.
	 */
	private BeHaviourCountsInfoBean behaviourCounts;

	private List<Map<String, Object>> listData = new ArrayList<Map<String, Object>>();
	/**
	 * Read from teacherInfo in onCreateView and left null when that fails.
	 */
	private String smallHead = null;
	private ImageCacheManager imageCache = null;
	private String smallHeadUrl;

	/**
	 * Shows the user id, counters and authentication state.
	 */
	private void check() {
		// 显示用户id
		idText.setText("");
		// With no teacherInfo, or with a null or empty user id, the id text stays blank.
		if (teacherInfo != null) {
			String userid = teacherInfo.getUserid();
			if (userid == null || "".equals(userid)) {
				idText.setText("");
			} else {
				idText.setText(userid);
			}
		}

		// Any exception in this block, for example a missing login response, leaves collectText as
		// it was and labels the account as not verified.
		try {
			int size = dataCenter.getCollectDemandIds().size();

			collectText.setText(String.valueOf(size));
			String idcard_authentication = dataCenter.getLoginResponse().getInfobean()
					.getIdcard_authentication();
			// Maps "2" to verified, "3" to failed, "1" to submitted and awaiting review, and any
			// other value, null included, to not verified.
			authText.setText("2".equals(idcard_authentication) ? "已认证"
					: "3".equals(idcard_authentication) ? "认证失败"
							: "1".equals(idcard_authentication) ? "已提交待审核"
									: "未认证");
		} catch (Exception e) {
			authText.setText("未认证");
		}
		// With no counts every counter shows zero; otherwise each null Long falls back to zero on
		// its own. For example, a collect count of 7 shows "7 粉丝".
		if (behaviourCounts == null) {
			askMeText.setText("0");
			historyText.setText("0");
			fansText.setText("0 粉丝");
		} else {
			Long tutor_bevisit_count = behaviourCounts.getTutor_bevisit_count();
			if (tutor_bevisit_count == null) {
				askMeText.setText("0");
			} else {
				askMeText.setText(String.valueOf(tutor_bevisit_count));
			}

			Long tutor_footprint_count = behaviourCounts.getTutor_footprint_count();
			if (tutor_footprint_count == null) {
				historyText.setText("0");
			} else {
				historyText.setText(String.valueOf(tutor_footprint_count));
			}
			Long tutor_becollect_count = behaviourCounts.getTutor_becollect_count();
			if (tutor_becollect_count == null) {
				fansText.setText("0 粉丝");
			} else {
				fansText.setText((tutor_becollect_count + " 粉丝"));
			}
		}


	}

	/**
	 * Each step of the avatar flow arrives here under its own request code, and only RESULT_OK
	 * results are acted on; the crop step comes back into this method as request 7.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Creating the saver here means it exists when request 7 needs it, even if this fragment
		// has not handled a result before.
		if (cropSaver == null) {
			cropSaver = new CropSaveImage(context);
		}

		// Request 5 is a local image pick; a null intent ends handling with no feedback.
		if (requestCode == 5 && resultCode == Activity.RESULT_OK) { // 使用本地图片

			if (data != null) {
				Uri uri = data.getData();
				// A URI with an authority is looked up through the content resolver to get its
				// MediaStore DATA file path; without an authority, the URI's own path is used.
				if (!TextUtils.isEmpty(uri.getAuthority())) {
					// 查询选择图片
					Cursor cursor = context.getContentResolver().query(
							uri,
							new String[] { MediaStore.Images.Media.DATA }, null,
							null, null);
					// 返回 没找到选择图片
					if (null == cursor) {
						// A null cursor, an empty one, or one without the DATA column all give the
						// same not-found toast; only non-null cursors are closed.
						Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT)
						.show();
					} else if (!cursor.moveToFirst()
							|| cursor.getColumnIndex(MediaStore.Images.Media.DATA) < 0) {
						cursor.close();
						Toast.makeText(context, "图片没找到", Toast.LENGTH_SHORT)
						.show();
					} else {
						cursor.moveToFirst();
						String path = cursor
								.getString(cursor
										.getColumnIndex(MediaStore.Images.Media.DATA));
						cursor.close();

						Intent intent = new Intent(context,
								CropImageActivity.class);
						intent.putExtra("path", path);
						// Only this branch sends the src extra; the no-authority branch below
						// sends just the path.
						intent.putExtra("src", tag);
						startActivityForResult(intent, 7);
					}
				} else {
					Intent intent = new Intent(context, CropImageActivity.class);
					intent.putExtra("path", uri.getPath());
					startActivityForResult(intent, 7);
				}

			}
		} else if (requestCode == 6 && resultCode == Activity.RESULT_OK) { // 使用相机
			// The camera image is read from CommonUtils.photoFileName inside cacheDir.
			File cameraFile = new File(cacheDir, CommonUtils.photoFileName);
			Intent intent = new Intent(context, CropImageActivity.class);
			intent.putExtra("path", cameraFile.getAbsolutePath());
			startActivityForResult(intent, 7);
		} else if (requestCode == 7 && resultCode == Activity.RESULT_OK && data != null) { // 图片裁剪完毕

			// The crop screen returns the cropped file path in the path extra.
			String cropPath = data.getStringExtra("path");

			// Names the thumbnail after the current epoch milliseconds, so crops made in different
			// milliseconds get distinct names.
			String thumbName = String.valueOf(new java.util.Date().getTime());
			String thumbPath = cropSaver
					.createThumbSourceImage(cropPath, thumbName);
			// When createThumbSourceImage returns null, nothing is uploaded and no message is
			// shown.
			if (thumbPath != null) {
				// 上传裁剪后的头像
				imageUploader.upload(Uri.parse(thumbPath),
						"personhead");
			}

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Paired with the unregister in onDestroyView, so the event handlers only run while this
		// view hierarchy exists.
		EventBus.getDefault().register(this);
		context = getActivity();
		dataCenter = DataCener.getInstance();
		requestManager = dataCenter.getNetClient();
		// Inflated with a null parent, so the root's XML layout params are not resolved against
		// the container.
		rootView = inflater.inflate(R.layout.fragment_main_mine2, null);
		imageCache = ImageCacheManager.getInstance(getActivity());
		// With no login response, teacherInfo keeps its earlier value, which is null on first
		// creation.
		if (DataCener.getInstance().getLoginResponse() != null) {
			teacherInfo = DataCener.getInstance().getLoginResponse()
					.getInfobean();
		}

		// A null teacherInfo throws inside this try, and the empty catch leaves smallHead null.
		try {
			smallHead = teacherInfo.getSmallhead();
		} catch (Exception e) {
		}

		qrcodeLayout = (LinearLayout) rootView.findViewById(R.id.qrcode_layout);
		parentView = rootView.findViewById(R.id.view_parent);
		setupText = (TextView) rootView.findViewById(R.id.goto_setup);
		idText = (TextView) rootView.findViewById(R.id.my_id);
		nameText = (TextView) rootView.findViewById(R.id.main_mine_name);
		headImage = (CircleView) rootView.findViewById(R.id.main_mine_img);

		homepageLayout=(LinearLayout) rootView.findViewById(R.id.main_mine_homepage);
		fansText = (TextView) rootView.findViewById(R.id.main_mine_fans);
		collectLayout = (LinearLayout) rootView
				.findViewById(R.id.main_mine_collectlayout);
		collectText = (TextView) rootView.findViewById(R.id.main_mine_collect);
		askMeLayout = (LinearLayout) rootView
				.findViewById(R.id.main_mine_whoaskmelayout);
		askMeText = (TextView) rootView.findViewById(R.id.main_mine_whoaskme);
		historyLayout = (LinearLayout) rootView
				.findViewById(R.id.main_mine_myhistorylayout);
		historyText = (TextView) rootView.findViewById(R.id.main_mine_myhistory);
		billLayout = (LinearLayout) rootView
				.findViewById(R.id.main_mine_billlayout);
		billText = (TextView) rootView.findViewById(R.id.main_mine_bill);
		joinLayout=(LinearLayout) rootView.findViewById(R.id.main_mine_joinlayout);
		joinText=(TextView) rootView.findViewById(R.id.main_mine_join);
		authLayout=(LinearLayout) rootView.findViewById(R.id.main_mine_renzhenglayout);
		authText=(TextView) rootView.findViewById(R.id.main_mine_renzheng);
		accountLayout = (LinearLayout) rootView
				.findViewById(R.id.main_mine_accountlayout);
		parentView = rootView.findViewById(R.id.view_parent);
		imageUploader = UploadManager.getInstance(getActivity());

		// The listener fields are assigned by field initializers during construction, so they are
		// already set when this runs.
		qrcodeLayout.setOnClickListener(qrcodeClickListener);
		setupText.setOnClickListener(setupClickListener);
		homepageLayout.setOnClickListener(homepageClickListener);
		collectLayout.setOnClickListener(collectClickListener);
		askMeLayout.setOnClickListener(askMeClickListener);
		historyLayout.setOnClickListener(historyClickListener);
		billLayout.setOnClickListener(billClickListener);
		
		joinLayout.setOnClickListener(joinClickListener);
		authLayout.setOnClickListener(authClickListener);
		accountLayout.setOnClickListener(accountClickListener);
		headImage.setOnClickListener(headClickListener);
		fansText.setOnClickListener(fansClickListener);
		// Auth info is requested only for status 2 and only when there is a request manager.
		if (dataCenter.getLoginResponse() != null
				&& "2".equals(dataCenter.getLoginResponse().getInfobean()
				.getIdcard_authentication())
				&& !CommonUtils.isEmpty(requestManager)) {
			requestManager.viewInformation();
		}
		

		return rootView;
	}

	/**
	 * analytic head click event
	 */
	private View.OnClickListener headClickListener = new HeadClickListener(this);

	/**
	 * analytic qr code click event
	 */
	private View.OnClickListener qrcodeClickListener = new MyIdClickListener(this);

	/**
	 * analytic goto setup event
	 */
	private View.OnClickListener setupClickListener = new SetUpClickListener(this);

	private View.OnClickListener fansClickListener = new FansClickListener(this);

	private View.OnClickListener homepageClickListener = new ProductDetailClickListener(this);

	private View.OnClickListener collectClickListener = new OpenCollectListListener(this);

	private View.OnClickListener askMeClickListener = new OpenWhoVisitListener(this);

	private View.OnClickListener historyClickListener = new OpenStepsListListener(this);

	private View.OnClickListener billClickListener = new OpenInComeListener(this);
	
	private View.OnClickListener joinClickListener = new InvolvementClickListener(this);
	
	private View.OnClickListener authClickListener = new AuthClickListener(this);
	
	private View.OnClickListener accountClickListener = new PaymentClickListener(this);

	@Override
	public void onDestroyView() {
		// Unregistering here stops event delivery to handlers that would otherwise touch views of
		// a destroyed hierarchy.
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

	public void onEvent(String event) {
		if (event != null) {
			// Only the tutornameupdate string is handled. The nickname is redrawn from the cached
			// teacherInfo object, so it shows whatever that object holds at that moment.
			if ("tutornameupdate".equals(event)) { // 老师昵称修改
				if (teacherInfo != null)
					nameText.setText(teacherInfo.getNickname());
			}
		}
	}

	public void onEventMainThread(ImageEvent event) {
		// A null or empty image value counts as a failed upload and only shows a retry toast.
		if (event.getImage() == null || "".equals(event.getImage())) {
			Toast.makeText(context, "上传失败,请重新上传", Toast.LENGTH_SHORT).show();
		} else {
			// Only results labelled personhead, the label used by the upload in onActivityResult,
			// change the avatar.
			if ("personhead".equals(event.getData())) {
				//存储头像图片新路径的地址


					try {
						// Stores the new name on the login info; a missing login response is
						// ignored here.
						DataCener.getInstance().getLoginResponse()
						.getInfobean().setSmallhead(event.getName());
					} catch (Exception e) {
					}
					

				smallHeadUrl = event.getName();

				if (!CommonUtils.isEmpty((Object) smallHeadUrl)) {
					DataCener.getInstance().getLoginResponse().getInfobean()
					.setSmallhead(smallHeadUrl);
				}


				// Sends only the small head field. The "FragmentMainMine" message is the string
				// the TutorToggleMessageEvent handler matches before it shows its upload toast.
				TeacherUpdateMineInfoBean infoBean = new TeacherUpdateMineInfoBean();

				infoBean.setSmallhead(smallHeadUrl);
				requestManager.updateMineInfoWithMessage(infoBean,false,"FragmentMainMine");
				// Shows the placeholder first, then tags the view with the URL so the
				// ImageLoadedEvent and ImageFileEvent handlers can find it with findViewWithTag.
				headImage.setImageResource(R.drawable.failed_to_load);
				if (!CommonUtils.isEmpty((Object) smallHeadUrl)) {
					headImage.setTag(smallHeadUrl);
					imageCache.displayThumbnail(headImage, smallHeadUrl, tag, "?imageMogr2/thumbnail/20000@");
				}

			}
		}
	}

	public void onEventMainThread(ImageLoadedEvent event) {
		// Only load notices whose source is FragmentMainMine are handled; the URL serves both as
		// the view tag and as the cache key.
		if (event != null && event.getSource() != null
				&& "FragmentMainMine".equals(event.getSource())) {
			String cacheKey = event.getUrl();
			Bitmap headPic = null;
			BitmapCache bitmapCache = BitmapCache
					.getInstance(context);

			// findViewWithTag compares tags with equals, so the URL string set earlier as the tag
			// matches here.
			ImageView imageView = (ImageView) parentView
					.findViewWithTag(cacheKey);
			if (!CommonUtils.isEmpty((Object) cacheKey)) {
				headPic = bitmapCache.decodeBitmap(CommonUtils
						.toCacheFile(cacheKey));
				// The bitmap is decoded even when no view carries the tag, and a null decode
				// result clears the view's image.
				if (imageView != null) {
					imageView.setImageBitmap(headPic);
				}
			}
		}
	}

	public void onEventMainThread(ImageFileEvent event) {
		if (event != null && event.getSource() != null
				&& "FragmentMainMine".equals(event.getSource())) {

			// Unlike ImageLoadedEvent, the view is found by its URL while the file is read from
			// the disk cache under a separate cache key.
			String viewTag = event.getUrl();
			String cacheKey = event.getCacheKey();
			ImageView imageView = (ImageView) parentView
					.findViewWithTag(viewTag);
			DiskCache diskCache = ImageCacheManager
					.getInstance(getActivity()).getDiskCache();
			FileInputStream fis = null;
			Bitmap bitmap = null;
			try {
				CacheEntry cacheEntry = diskCache.get(cacheKey);
				FileDescriptor fd = null;
				// When there is no cache entry, fd stays null, so nothing is decoded and the view
				// keeps its current image.
				if (cacheEntry != null) {
					fis = (FileInputStream) cacheEntry.getInputStream();
					fd = fis.getFD();
				}

				if (fd != null) {
					bitmap = BitmapFactory.decodeFileDescriptor(fd);
				}
				if (imageView != null && bitmap != null) {
					imageView.setImageBitmap(bitmap);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Runs whether decoding succeeded or threw, so the cache stream is handed to
				// closeQuietly on every path.
				CommonUtils.closeQuietly(fis);
			}

		}
	}

	public void onEventMainThread(BehaviourCountsEvent event) {
		// A 200 event replaces behaviourCounts even when the counts are null, but check() runs
		// only for non-null counts, so a null keeps the old numbers on screen.
		if (event != null && 200 == event.getCode()) {
			behaviourCounts = event.getBehaviourCounts();
			if (behaviourCounts != null) {
				check();
			}
		}
	}

	public void onEventMainThread(TutorToggleMessageEvent event) {
		// Handles only disabled events that carry the FragmentMainMine message sent with the
		// avatar profile update; code 200 shows success and any other code shows failure.
		if (!event.getEnabled() && "FragmentMainMine".equals(event.getMessage())) {
			if (event != null && 200 == event.getCode()) {
				DataCener.showToast(context, "上传成功！");

			} else {
				DataCener.showToast(context, "上传失败！");
			}
		}
	}

	public void onEventMainThread(InformationEvent event) {
		// Code 200 stores the information in dataCenter; any other code opens a single-button
		// notice whose submit button has no listener.
		if (event.getCode() == 200) {
			dataCenter.setTeacherInfo(event.getInformation());
		} else {
			final MyDialog dialog = new MyDialog(getActivity(), (byte) 0);
			dialog.setTitleText("温馨提示");
			/* 当前网络状况不好 */
			dialog.setContentText("很抱歉，请重试，或检查网络看看。");
			dialog.setSubmitListener(null);
			dialog.setSubmitText("好的");
			dialog.hideCancel();
			dialog.show();
		}
	}

	public void onEventMainThread(DealsEvent event) {
		if (event != null && 200 == event.getCode() && event.getDeals() == null) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume re-requests account and basic info. Counts are read from dataCenter but
		// drawn only when a BehaviourCountsEvent calls check().
		DataCener.getInstance().getNetClient().viewDeals();
		behaviourCounts = dataCenter.getBehaviourCounts();
		DataCener.getInstance().getNetClient().fetchBehaviourCounts();
		if (DataCener.getInstance().getLoginResponse() != null) {
			teacherInfo = DataCener.getInstance().getLoginResponse()
					.getInfobean();
		}
		try {
			// A null teacherInfo throws here, and the empty catch leaves the previous name in
			// place.
			nameText.setText(teacherInfo.getNickname());
		} catch (Exception e2) {
		}
		// Every resume resets the avatar to the placeholder and reloads it by tag, the same way
		// the ImageEvent handler does after an upload.
		headImage.setImageResource(R.drawable.failed_to_load);
		try {
			if(teacherInfo.getSmallhead()!=null){
				headImage.setTag(teacherInfo.getSmallhead());
				imageCache.displayThumbnail(headImage, teacherInfo.getSmallhead(), tag, "?imageMogr2/thumbnail/20000@");
			}
		} catch (Exception e1) {
		}
	}
}
