/*
 * Shows a tutor the details of a parent and, when present, the child. onCreate requests the record
 * by person id and shows a loading dialog; the StudentDetailEvent reply dismisses it and fills the
 * views. Each avatar view is tagged with its image URL before displayThumbnail runs, with this
 * class's name passed as the source. The two image-event handlers accept only events carrying that
 * source, find the view by the URL tag under parentView, and set a bitmap taken from the memory
 * cache or from the disk cache.
 */
package com.dratabex.activity.tutor.mine;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.jdbc.GradeUtils;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.StudentDetailEvent;
import com.dratabex.rbean.main.tutor.TeacherViewStudentDetailInfoBean;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public class ActivityStudentDetail extends BaseActivity {

	/** 家长ID */
	private Long personId;
	/** 家长照片 */
	private ImageView avatarImage;
	/** 学生照片 */
	private ImageView childAvatarImage;
	/** 家长名字 */
	private TextView nameText;
	/** 学生名字 */
	private TextView childNameText;
	/** 学生年级 */
	private TextView gradeText;
	/** 学生性别 */
	private TextView sexText;
	/** 备注 */
	private TextView interestsText;
	/** 家长邮箱，没有则隐藏本栏 */
	private TextView emailText;
	/** 邮箱栏 */
	private LinearLayout emailLayout;
	/** 孩子信息栏 */
	private LinearLayout childLayout;
	/** 页面最外层布局 */
	private View parentView;

	/** 学员详情 */
	private TeacherViewStudentDetailInfoBean studentDetail;
	/** 加载提示窗 */
	private android.app.Dialog loadingDialog;

	/**
	 * 处理空指针
	 */
	private static String emptyIfNull(String s) {
		if ((s == null)||("".equals(s))) {
			return "";
		}
		return s;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_student_detail);

		// If the extra is missing, getLongExtra returns -1, which closes the screen.
		personId = getIntent().getLongExtra("personid", -1);
		if ((personId == null) || (-1 == personId)) {
			finish();
			return;
		}

		// The request goes out before the views are looked up, but those lookups finish within
		// this same onCreate call.
		netClient.viewStudentDetail(personId);
		loadingDialog = dataCenter.showLoading(this);
		loadingDialog.show();

		parentView = findViewById(R.id.view_parent);
		avatarImage = (ImageView) findViewById(R.id.detail_img);
		childAvatarImage = (ImageView) findViewById(R.id.detail_childimg);
		nameText = (TextView) findViewById(R.id.detail_name);
		childNameText = (TextView) findViewById(R.id.detail_childname);
		gradeText = (TextView) findViewById(R.id.detail_grade);
		sexText = (TextView) findViewById(R.id.detail_sex);
		interestsText = (TextView) findViewById(R.id.detail_bak);
		emailText = (TextView) findViewById(R.id.detail_email);
		emailLayout = (LinearLayout) findViewById(R.id.detail_emaillayout);
		childLayout = (LinearLayout) findViewById(R.id.detail_childlayout);
	}

	public void onEventMainThread(ImageLoadedEvent event) {
		// Only events whose source is this class's name are handled, so thumbnails requested by
		// other screens are ignored.
		if ((event != null) && (event.getSource() != null) && (this.getClass().getName().equals(event.getSource()))) {
			String url = event.getUrl();

			BitmapCache bitmapCache = BitmapCache.getInstance(context);
			// The URL is the tag that the StudentDetailEvent handler set on the avatar view, so
			// this finds the view that asked for it.
			ImageView imageView = (ImageView) parentView.findViewWithTag(url);

			if (!CommonUtils.isEmpty((Object) url)) {
				Bitmap bitmap = bitmapCache.get(CommonUtils.toCacheKey(url));
				if (imageView != null)
					imageView.setImageBitmap(bitmap);
			}
		}
	}

	public void onEventMainThread(ImageFileEvent event) {
		if ((event != null) && (event.getSource() != null) && (this.getClass().getName().equals(event.getSource()))) {

			String tag = event.getUrl();
			// The cache key picks the disk-cache entry, and the tag picks the target view.
			String hash = event.getCacheKey();
			ImageView imageView = (ImageView) parentView.findViewWithTag(tag);

			DiskCache mDiskCache = ImageCacheManager.getInstance(context).getDiskCache();
			FileInputStream in = null;
			try {
				CacheEntry cacheEntry = mDiskCache.get(hash);

				FileDescriptor fd = null;
				if (cacheEntry != null) {
					in = (FileInputStream) cacheEntry.getInputStream();
					fd = in.getFD();
				}

				Bitmap bitmap = null;
				if (fd != null)
					bitmap = BitmapFactory.decodeFileDescriptor(fd);
				// A failed decode leaves the failed_to_load placeholder in place.
				if ((imageView != null) && (bitmap != null)) {
					imageView.setImageBitmap(bitmap);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// The stream is closed whether decoding succeeded or threw.
				CommonUtils.closeQuietly(in);
			}

		}
	}

	public void onEventMainThread(StudentDetailEvent event) {
		// The dialog is dismissed before the code is checked, so it closes on failure too.
		loadingDialog.dismiss();

		if ((event != null) && (200 == event.getCode())) {
			studentDetail = event.getStudentDetail();
			if (studentDetail != null) {// 非null
				// 家长头像
				avatarImage.setTag(studentDetail.getSmallhead());
				avatarImage.setImageResource(R.drawable.failed_to_load);
				imageCacheManager.displayThumbnail(avatarImage, studentDetail.getSmallhead(), getClass().getName(),
						"?imageMogr2/thumbnail/20000@");
				// 学生头像
				childAvatarImage.setTag(studentDetail.getChildsmallhead());
				childAvatarImage.setImageResource(R.drawable.failed_to_load);
				imageCacheManager.displayThumbnail(childAvatarImage, studentDetail.getChildsmallhead(),
						getClass().getName(), "?imageMogr2/thumbnail/20000@");

				// 家长昵称
				String sex = emptyIfNull(studentDetail.getSex());
				// A sex of "0" appends 先生; any other value, including empty, appends 女士.
				if ("0".equals(sex)) {
					sex = "先生";
				} else {
					sex = "女士";
				}
				nameText.setText(emptyIfNull(studentDetail.getNickname()) + sex);

				// 学生姓名
				String childName = emptyIfNull(studentDetail.getChildname());
				// An empty child name hides the whole child section. Grade, sex and interests are
				// filled only when a child is present.
				if ("".equals(childName)) {// 没有孩子信息
					childLayout.setVisibility(View.GONE);
				} else {// 有孩子信息
					childNameText.setText(childName);
					// 学生年级
					GradeUtils gradeUtils = new GradeUtils(this);
					String grade = gradeUtils.getGradeName(studentDetail.getGrade());
					gradeText.setText(grade);
					// 学生性别
					String childsex = emptyIfNull(studentDetail.getChildsex());
					// "0" shows 男; any other value, including empty, shows 女.
					if ("0".equals(childsex))
						sexText.setText("男");
					else
						sexText.setText("女");
					// 备注
					String interests = emptyIfNull(studentDetail.getInterests());
					interestsText.setText(interests);
				}

				// 邮箱
				String email = studentDetail.getEmail();
				// The email row is shown only for a non-null, non-empty address.
				if ((email != null)&&(!"".equals(studentDetail.getEmail()))) {
					emailLayout.setVisibility(View.VISIBLE);
					emailText.setText(email);
				} else {
					emailLayout.setVisibility(View.GONE);
				}
			}
		} else {
			// Reached for a null event or any code other than 200.
			showNetworkErrorDialog();
		}
	}
}
