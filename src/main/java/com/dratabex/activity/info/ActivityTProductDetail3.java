/*
 * Shows the logged-in tutor's profile as a scrolling list: a header with background image, avatar,
 * nickname, sex/age and teaching years, and adapter rows for releases, teaching experience,
 * success cases, achievements, impression labels and photos. onCreate builds the header and the
 * section lists, passes the same list objects to TutorDetailAdapter, and sends requests for five
 * of the sections. Each reply arrives as an event on the main thread, is copied into its list in
 * place, and triggers the matching adapter bind. onResume fills the header from the login bean and
 * starts thumbnail loads tagged with this screen's tag. The two image events then fill whichever
 * view carries the image URL as its tag.
 */
package com.dratabex.activity.info;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.TutorDetailAdapter;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.ImpressionLabelListEvent;
import com.dratabex.eventbus.event.tutorinfo.PauseTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.PersonAchieveListEvent;
import com.dratabex.eventbus.event.tutorinfo.PhotoListEvent;
import com.dratabex.eventbus.event.tutorinfo.ReleaseListEvent;
import com.dratabex.eventbus.event.tutorinfo.SuccessCaseListEvent;
import com.dratabex.eventbus.event.tutorinfo.TeachingExperienceListEvent;
import com.dratabex.eventbus.event.tutorinfo.TextPayloadEvent;
import com.dratabex.rbean.main.tutor.TAddPersonAchieveInfoBean;
import com.dratabex.rbean.main.tutor.TAddSuccessCaseInfoBean;
import com.dratabex.rbean.main.tutor.TAddTeachingExperienceInfoBean;
import com.dratabex.rbean.main.tutor.TViewImpressionLabelInfoBean;
import com.dratabex.rbean.main.tutor.TViewPhotosInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewReleaseListInfoBean;
import com.dratabex.view.other.ImgListView;
import com.dratabex.view.other.PostImageView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class ActivityTProductDetail3 extends BaseActivity {
	/**
	 * Identifies this screen as the source of image loads: it is passed to displayThumbnail in
	 * onResume and compared with event.getSource(), so image events started by other screens are
	 * ignored.
	 */
	private String tag = "ActivityTProductDetail3";
	private TutorDetailAdapter adapter;
	private TeacherBasicInfoBean infoBean;

	private List<TViewPhotosInfoBean> photos;
	private List<TeacherViewReleaseListInfoBean> releases;
	private List<TAddTeachingExperienceInfoBean> experiences;
	private List<TAddSuccessCaseInfoBean> successCases;
	private List<TAddPersonAchieveInfoBean> achievements;
	private List<TViewImpressionLabelInfoBean> impressionLabels;
	RelativeLayout titleLayout;
	TextView titleText;
	ImgListView listView;
	private View topView;
	LinearLayout collectLayout;
	private ProductDetailHolder holder = null;

	private Dialog dialog;

	/**
	 * Maps null to "" and returns any other value unchanged, so callers can compare the result
	 * with "" without a null test.
	 */
	private static String emptyIfNull(String s) {
		return s == null || "".equals(s) ? "" : s;
	}

	/**
	 * Paging of the release list. The release list request carries no paging, so the whole list
	 * comes back at once.
	 */
	private Long offset = 0L;
	private Long pageSize = Long.valueOf(10);
	private boolean canLoadMore = true;

	/**
	 * Handles a finished image download for this screen. The event URL is both the tag that
	 * onResume set on the header image views and the key that CommonUtils.toFile turns into the
	 * local file BitmapCache decodes. If no view under listView carries that tag, the decoded
	 * bitmap is not shown.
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
	 * Handles an image that is already in the disk cache: the URL finds the tagged view, while the
	 * separate cache key reads the entry. The entry's file descriptor feeds
	 * BitmapFactory.decodeFileDescriptor, and the finally block closes the stream whether or not
	 * decoding throws. A missing entry leaves bitmap null, so the view keeps its current image.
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
			try {
				// The cast requires the cache entry stream to be a FileInputStream; any other
				// stream type throws ClassCastException, which the IOException catch does not
				// handle.
				if (null != entry) {
					in = (FileInputStream) entry.getInputStream();
					fileDescriptor = in.getFD();
				}
				if (null != fileDescriptor) {
					bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
				}
			} finally {
				if (null != in) {
					in.close();
				}
			}
			if (null != v && null != bitmap) {
				v.setImageBitmap(bitmap);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void onEventMainThread(TextPayloadEvent event) {
		// A reply with HTTP 200 triggers refresh(), which re-requests the photo list; a null event
		// or any other code shows a "submit failed" dialog.
		if (event != null && HttpURLConnection.HTTP_OK == event.getCode()) {
			refresh();
		} else {
			showDialog("提交失败");
		}
	}

	/**
	 * Unlike the submit reply, a failed pause reply is ignored and shows no dialog.
	 */
	public void onEventMainThread(PauseTutorEvent event) {
		if (event != null && HttpURLConnection.HTTP_OK == event.getCode()) {
			refresh();
		}
	}

	public void onEventMainThread(ImpressionLabelListEvent event) {
		if (event != null && HttpURLConnection.HTTP_OK == event.getCode()) {
			// The list is cleared and refilled in place, so it stays the same object that was
			// passed to TutorDetailAdapter's constructor in onCreate; the matching bind call then
			// redraws that section.
			impressionLabels.clear();
			impressionLabels.addAll(event.getLabels());
			adapter.bindLabels();
		}
	}

	public void onEventMainThread(PersonAchieveListEvent event) {
		if (event != null && HttpURLConnection.HTTP_OK == event.getCode()) {
			achievements.clear();
			achievements.addAll(event.getAchievements());
			adapter.bindAchievements();
		}
	}

	/**
	 * Photos are the only section whose failed reply shows the network error dialog; the other
	 * list events skip failures without a message.
	 */
	public void onEventMainThread(PhotoListEvent event) {
		if (event != null && HttpURLConnection.HTTP_OK == event.getCode()) {
			photos.clear();
			photos.addAll(event.getPhotos());
			adapter.showPhotos();
		} else {
			showNetworkErrorDialog();
		}
	}

	public void onEventMainThread(SuccessCaseListEvent event) {
		if (event != null && HttpURLConnection.HTTP_OK == event.getCode()) {
			successCases.clear();
			successCases.addAll(event.getSuccessCases());
			adapter.bindSuccessCases();
		}
	}

	public void onEventMainThread(TeachingExperienceListEvent event) {
		if (event != null && HttpURLConnection.HTTP_OK == event.getCode()) {
			experiences.clear();
			experiences.addAll(event.getExperiences());
			adapter.bindExperiences();
		}
	}

	/**
	 * A release reply rebinds through bindBasicInfo, the same call that onResume makes, rather
	 * than through a release-specific bind.
	 */
	public void onEventMainThread(ReleaseListEvent event) {
		if (event != null && HttpURLConnection.HTTP_OK == event.getCode()) {
			releases.clear();
			releases.addAll(event.getReleases());
			adapter.bindBasicInfo();
		}
	}

	/**
	 * Only re-requests the photo list; the result comes back through
	 * onEventMainThread(PhotoListEvent).
	 */
	final void refresh() {
		dataCenter.getNetClient().viewPhotos();
	}

	@Override
	public void back(View view) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutor_product_detail3);
		// infoBean is read once here and reused by every onResume to fill the header; it may be
		// null, and onResume checks for that.
		infoBean = dataCenter.getLoginResponse().getInfobean();
		photos = new ArrayList<TViewPhotosInfoBean>();
		// 初始化 View 的控件
		collectLayout = (LinearLayout) findViewById(R.id.product_detail_collect);
		titleLayout = (RelativeLayout) findViewById(R.id.top_title_layout);
		titleText = (TextView) findViewById(R.id.top_text);
		// 给收藏按钮绑定监听事件
		collectLayout.setOnClickListener(collectClickListener);

		topView = LayoutInflater.from(this).inflate(
				R.layout.activity_tutor_product_detail_item3_top, null);
		listView = (ImgListView) findViewById(R.id.listview);

		// The holder keeps the header views found inside topView, which is inflated without a
		// parent and reaches the list only through setHeaderView.
		holder = new ProductDetailHolder();
		holder.bgImage = (PostImageView) topView.findViewById(R.id.detail_img);
		holder.icon = (ImageView) topView
				.findViewById(R.id.product_detail_icon);
		holder.nickname = (TextView) topView
				.findViewById(R.id.product_detail_name);
		holder.sexAge = (TextView) topView
				.findViewById(R.id.product_detail_sexage);
		holder.home = (TextView) topView.findViewById(R.id.product_detail_home);

		holder.bgImage.setBitmapListener(new BgImageClickListener(this));

		listView.setHeaderView(topView);

		// Every section list must exist before the adapter is built, because the adapter receives
		// these lists and the event handlers later fill them in place.
		releases = new ArrayList<TeacherViewReleaseListInfoBean>();
		experiences = new ArrayList<TAddTeachingExperienceInfoBean>();
		successCases = new ArrayList<TAddSuccessCaseInfoBean>();
		achievements = new ArrayList<TAddPersonAchieveInfoBean>();
		impressionLabels = new ArrayList<TViewImpressionLabelInfoBean>();
		adapter = new TutorDetailAdapter(this, infoBean, releases, experiences,
				successCases, achievements, impressionLabels, photos);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(scrollListener);
		// Five sections are requested up front; photos are not, and are fetched only by refresh().
		dataCenter.getNetClient().viewReleaseList();
		dataCenter.getNetClient().viewImpressionLabels();
		dataCenter.getNetClient().viewPersonAchieves();
		dataCenter.getNetClient().viewTeachingExperience();
		dataCenter.getNetClient().viewSuccessCases();

		dialog = dataCenter.showLoading(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Header info is requested again on every resume, while the fields below are drawn from
		// the infoBean captured in onCreate.
		netClient.viewInformation();
		if (infoBean != null) {
			if (infoBean.getBgpicture() != null) {
				// The URL is set as the view tag before the load starts, so the image events can
				// find this view with findViewWithTag.
				holder.bgImage.setTag(infoBean.getBgpicture());
				imageCacheManager.displayThumbnail(holder.bgImage,
						infoBean.getBgpicture(), this.tag,
						"?imageMogr2/thumbnail/60000@");

			}

			// The placeholder is set first, so it shows when there is no small head URL and until
			// the thumbnail arrives.
			holder.icon.setImageResource(R.drawable.failed_to_load);
			if (infoBean.getSmallhead() != null) {
				holder.icon.setTag(infoBean.getSmallhead());
				imageCacheManager.displayThumbnail(holder.icon,
						infoBean.getSmallhead(), this.tag,
						"?imageMogr2/thumbnail/20000@");

			}
			holder.nickname.setText(ActivityTProductDetail3.emptyIfNull(infoBean
					.getNickname()));
			// Sex codes: empty stays empty, "0" becomes 男, and any other non-empty value, for
			// example "1" or "2", becomes 女.
			String sex = emptyIfNull(infoBean.getSex());
			if ("".equals(sex)) {
				sex = "";
			} else if ("0".equals(sex)) {
				sex = "男";
			} else {
				sex = "女";
			}
			String age = emptyIfNull(infoBean.getAge());
			// Example: sex "0" with age "30" gives "男\t30岁\t"; an empty age shows only the sex
			// text.
			if ("".equals(age)) {
				holder.sexAge.setText(sex);
			} else {
				holder.sexAge.setText(sex + "\t" + age + "岁" + "\t");
			}
			// The age variable is reused for teaching years. "5年" is cut at the first 年 to "5",
			// and a bare "5" stays as is; both display as 教龄:5年. An empty value leaves the home
			// text unchanged.
			age = emptyIfNull(infoBean.getTeach_age());

			if (age.endsWith("年")) {
				age = age.substring(0, age.indexOf("年"));
			}
			if (!"".equals(age)) {
				holder.home.setText("教龄:" + age + "年");
			}

		}
		// Runs even when infoBean is null, so the adapter rows are rebound on every resume.
		adapter.bindBasicInfo();
	}

	/**
	 * Field initializers run when the activity object is constructed, before the framework calls
	 * onCreate. This listener and scrollListener are therefore non-null when onCreate registers
	 * them.
	 */
	private View.OnClickListener collectClickListener = new CollectClickListener(
			this);

	private AbsListView.OnScrollListener scrollListener = new ProductScrollListener(
			this);
}
