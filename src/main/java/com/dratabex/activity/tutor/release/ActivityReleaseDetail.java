/*
 * Shows one published tutoring request, chosen by the "publishid" intent extra, and lets the
 * signed-in teacher leave, view and edit a message on it and follow or unfollow it. onCreate binds
 * the views, checks the locally stored ids of already-messaged requests to decide whether to hide
 * the join form and fetch the teacher's own message, then requests the detail and shows a loading
 * indicator. Results come back as event-bus events handled by the onEventMainThread overloads, and
 * each handler acts only when the event carries code 200. Images load asynchronously with TAG as
 * their source, and each target ImageView is tagged with its URL so the image callbacks can find
 * it again under parentView. The progressDialog created at the end of onCreate is dismissed by the
 * follow, unfollow and message-save handlers.
 */
package com.dratabex.activity.tutor.release;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.jdbc.GradeUtils;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.tutorinfo.CountIdEvent;
import com.dratabex.eventbus.event.tutorinfo.RecruitmentDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.SyncTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.TeacherOneMessageEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorRefreshEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorSaveEvent;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.main.tutor.TeacherOneMessageInfoBean;
import com.dratabex.rbean.main.tutor.TeacherViewRecruitmentDetailInfoBean;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 显示发布的信息的详细信息。
 */
public class ActivityReleaseDetail extends BaseActivity {
	/**
	 * 保存所报名课程的id(messageId)
	 */
	Long messageId;
	/**
	 * 课程找老师的编号
	 */
	Long publishId;
	/**
	 * 课程找老师的详细信息的对象
	 */
	TeacherViewRecruitmentDetailInfoBean recruitmentDetail;
	/**
	 * 进度对话框
	 */
	Dialog progressDialog;
	/**
	 * 科目类别以及名字的转化
	 */
	private TutorTypeUtils tutorTypeUtils;

	/**
	 * Passed as the source to displayThumbnail; the image handlers ignore events whose source
	 * differs, so renaming this value stops images appearing on this screen.
	 */
	private String TAG = "ActivityReleaseDetail";
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm");
	/**
	 * Set to true by a successful follow or when onResume finds the id among the stored followed
	 * ids; cleared by a successful unfollow.
	 */
	boolean collected = false;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
	/**
	 * Root view searched with findViewWithTag to locate the ImageView an image event belongs to.
	 */
	private View parentView = null;
	private ImageView detailImage;
	private TextView childNameText, titleText, subjectText, wayText, gradeText,
			addressText, childText, commentText, numberText, collectText,myContentText;
	private LinearLayout joinLayout, collectLayout,myLayout;
	EditText joinContent;
	private TextView joinSubmitButton, collectButton,myName,myTime;
	private ImageView myImage;
	/**
	 * 没有内容时转成空字符串
	 */
	private static String emptyIfNull(String str) {
		// Null and "" both give "", and any other string comes back unchanged, so the setText
		// calls below never receive null.
		if (str == null || "".equals(str)) {
			return "";
		}
		return str;
	}

	/**
	 * 请求此记录的详细信息
	 */
	private void requestDetail() {
		// The reply arrives as a RecruitmentDetailEvent; this is called again after a successful
		// save so the sign-up count is refreshed.
		dataCenter.getNetClient().viewRecruitmentDetail(publishId);
	}

	/**
	 * 控制是否显示报名Layout。
	 * 
	 * @param show 是否显示
	 */
	public void check(boolean show) {
		if (show)
			joinLayout.setVisibility(View.VISIBLE);
		else
			joinLayout.setVisibility(View.GONE);
	}

	/**
	 * 设置留言的提交监听
	 */
	private View.OnClickListener submitListener = new ReleaseDetailSubmitListener(
			this);
	/**
	 * 收藏监听
	 */
	private View.OnClickListener collectListener = new ReleaseDetailFavoriteListener(
			this);

	/**
	 * On each ACTION_DOWN outside the focused EditText the soft keyboard is hidden; the event is
	 * still passed to super either way.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();

			if (dataCenter.isTouchOutsideEditText(v, event)) {
				dataCenter.hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(event);
	}

	public void edit(View v) {
		// messageId is only set once the teacher's own message has been loaded, so editing is
		// impossible before then.
		if (messageId == null)
			return;
		joinLayout.setVisibility(View.VISIBLE);
		myLayout.setVisibility(View.GONE);
		// Pre-fills the form with the current message and rebinds the submit button to the comment
		// listener, so the next press edits the existing message rather than creating a new one.
		joinContent.setText(myContentText.getText().toString());
		joinSubmitButton.setText("确定");
		joinSubmitButton.setOnClickListener(new ReleaseDetailCommentListener(this));
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_release_detail2);
		context = this;
		// -1 is the default when the extra is absent; in that case the screen closes at once and
		// nothing else in onCreate runs.
		publishId = this.getIntent().getLongExtra("publishid", -1L);
		if (publishId == null || -1L == publishId) {
			finish();
			return;
		}
		recruitmentDetail = new TeacherViewRecruitmentDetailInfoBean();
		parentView = findViewById(R.id.view_parent);
		//封面
		detailImage = (ImageView) findViewById(R.id.release_detail_img);
		childNameText = (TextView) findViewById(R.id.release_detail_childname);
		// 标题
		titleText = (TextView) findViewById(R.id.release_detail_title);

		subjectText = (TextView) findViewById(R.id.release_detail_subject);
		wayText = (TextView) findViewById(R.id.release_detail_way);
		gradeText = (TextView) findViewById(R.id.release_detail_grade);
		addressText = (TextView) findViewById(R.id.release_detail_address);
		childText = (TextView) findViewById(R.id.release_detail_child);
		commentText = (TextView) findViewById(R.id.release_detail_comment);
		numberText = (TextView) findViewById(R.id.release_detail_number);
		joinLayout = (LinearLayout) findViewById(R.id.release_detail_joinlayout);
		joinContent = (EditText) findViewById(R.id.release_detail_joincontent);
		joinSubmitButton = (TextView) findViewById(R.id.release_detail_joinsubmit);
		//關注
		collectButton = (TextView) findViewById(R.id.tutor_product_detail_collect);
		collectLayout = (LinearLayout) findViewById(R.id.tutor_product_detail_collectlayout);
		collectText = (TextView) findViewById(R.id.tutor_product_detail_collecttext);
		myLayout = (LinearLayout) findViewById(R.id.release_detail_mylayout2);
		myImage = (ImageView) findViewById(R.id.release_detail_myimg);
		myName = (TextView) findViewById(R.id.release_detail_myname);
		myTime = (TextView) findViewById(R.id.release_detail_mytime);
		myContentText = (TextView) findViewById(R.id.release_detail_mycontent);
		// 初始化
		tutorTypeUtils = new TutorTypeUtils(this);

		// 设置提交监听
		joinSubmitButton.setOnClickListener(submitListener);

		// 设置报名Layout 显示否
		List<Long> ids = dataCenter.getLeaveMsgDemandIds();
		// If this request is among the ids the teacher has already messaged, the join form is
		// hidden and their own message is fetched; the loop stops at the first match.
		if (ids != null)
			for (int i = 0; i < ids.size(); i++)
				if (publishId.equals(ids.get(i))) {
					check(false);
					netClient.teacherOneMessage(publishId);
					break;
				}

		// 请求此记录的详细信息
		requestDetail();
		// Created here and referenced by the follow, unfollow and save handlers, which dismiss it.
		progressDialog = DataCener.getInstance().showLoading(this);
		showLoading();
	}

	/**
	 * The image is now available as a file: the URL is turned into a File and decoded through
	 * BitmapCache, then placed in whichever view is tagged with that URL.
	 */
	public void onEventMainThread(ImageLoadedEvent event) {
		if (event != null && event.getSource() != null
				&& TAG.equals(event.getSource())) {
			String url = event.getUrl();
			BitmapCache cache = BitmapCache.getInstance(context);
			// Returns null when no view carries this URL as its tag; the bitmap is then decoded
			// but not shown.
			ImageView imageView = (ImageView) parentView.findViewWithTag(url);
			if (!CommonUtils.isEmpty(url)) {
				File imageFile = CommonUtils.toFile(url);

				Bitmap bitmap = cache.decodeBitmap(imageFile);
				if (imageView != null) {
					imageView.setImageBitmap(bitmap);
				}
			}
		}
	}

	/**
	 * Reads the cached image entry for the event's key, decodes it straight from the stream's file
	 * descriptor, and closes the stream in finally even if decoding throws.
	 */
	public void onEventMainThread(ImageFileEvent event) {
		if (event != null && event.getSource() != null
				&& TAG.equals(event.getSource())) {
			String url = event.getUrl();
			String key = event.getCacheKey();
			ImageView imageView = (ImageView) parentView.findViewWithTag(url);
			try {
				CacheEntry ce = null;
				ce = imageCache.get(key);
				FileDescriptor fd = null;
				Bitmap bitmap = null;
				if (ce != null) {
					FileInputStream in = (FileInputStream) ce.getInputStream();
					try {
						fd = in.getFD();
						if (fd != null) {
							bitmap = BitmapFactory.decodeFileDescriptor(fd);
						}
					} finally {
						in.close();
					}
				}
				// A missing cache entry or a failed decode leaves the bitmap null, and the view
				// keeps its current image.
				if (imageView != null && bitmap != null) {
					imageView.setImageBitmap(bitmap);
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 处理当取消关注时返回的事件
	 */
	public void onEventMainThread(CountIdEvent event) {
		// Dismissed before the result is checked, so the dialog also closes on failure.
		progressDialog.dismiss();
		if (event != null && 200 == event.getCode()) {
			showDialog("取消成功");
			collected = false;
			collectButton.setBackgroundResource(R.drawable.collect_star_gray);
			collectText.setText("关注");
			// Removes the id from the stored followed ids so a later onResume does not show it as
			// followed again.
			dataCenter.removeCollectDemand(publishId);
		} else
			showNetworkErrorDialog();
	}

	/**
	 * 处理当收藏时返回的事件
	 */
	public void onEventMainThread(SyncTutorEvent event) {
		progressDialog.dismiss();
		if (event != null && 200 == event.getCode()) {
			showTitledDialog("关注成功，请到“我的”查看。", "ok");
			collected = true;
			collectButton.setBackgroundResource(R.drawable.collect_star_yellow);
			collectText.setText("取消");
			// Stores the id so onResume marks the request as followed on later visits.
			dataCenter.addCollectDemand(publishId);
		} else
			showNetworkErrorDialog();
	}

	/**
	 * 处理当刷新时返回的事件
	 */
	public void onEventMainThread(TutorRefreshEvent event) {
		if (event != null && 200 == event.getCode()) {
			// On success the teacher's own message is fetched again so the shown copy reflects the
			// change.
			netClient.teacherOneMessage(publishId);
		} else
			showNetworkErrorDialog();
	}

	public void onEventMainThread(TeacherOneMessageEvent event) {
		if (event != null && 200 == event.getCode()) {
			TeacherOneMessageInfoBean bean = event.getMessageInfo();
			if (bean != null) {
				// Setting messageId is what enables edit().
				messageId = bean.getMsgid();
				// 显示自己的留言
				myLayout.setVisibility(View.VISIBLE);
				// 隐藏留言提交
				joinLayout.setVisibility(View.GONE);
				// Avatar and nickname come from the login response, not from the message bean.
				TeacherBasicInfoBean info = dataCenter.getLoginResponse()
						.getInfobean();
				String smallHead = info.getSmallhead();
				smallHead = emptyIfNull(smallHead);
				String nickName = info.getNickname();
				nickName = emptyIfNull(nickName);
				// The tag must equal the URL passed to displayThumbnail, because the image
				// handlers look the view up by that tag.
				myImage.setTag(smallHead);
				imageCacheManager.displayThumbnail(myImage,
						smallHead, TAG,"?imageMogr2/thumbnail/20000@");
				myName.setText(nickName);
				String orderContent = bean.getContent();
				orderContent = emptyIfNull(orderContent);
				myContentText.setText(orderContent);
				Long time = bean.getUpdate_time();
				// A missing update time falls back to today's date.
				if (time != null)
					myTime.setText(CommonUtils.formatTime(time));
				else
					myTime.setText(CommonUtils.formatDate(new Date()));
			}
		} else
			showNetworkErrorDialog();
	}

	/**
	 * 处理得到留言详细信息事件。
	 */
	public void onEventMainThread(RecruitmentDetailEvent event) {
		// Hidden before the result is checked so the loading indicator also clears on failure.
		hideLoading();
		if (event != null && 200 == event.getCode()) {
			TeacherViewRecruitmentDetailInfoBean detail = event
					.getRecruitmentDetail();
			try {
				// Copies the received fields into the activity's own recruitmentDetail; if copying
				// throws, the handler returns and no view is updated.
				BaseReqBean.cpoyObjAttr(detail, recruitmentDetail,
						TeacherViewRecruitmentDetailInfoBean.class);
			} catch (Exception e) {
				return;
			}
			// Placeholder shown until the child thumbnail arrives through an image event.
			detailImage.setImageResource(R.drawable.failed_to_load);
			if (imageCacheManager != null && detail != null
					&& detail.getChildsmallhead() != null) {
				String key = detail.getChildsmallhead();
				detailImage.setTag(key);
				imageCacheManager.displayThumbnail(detailImage, key, TAG,"?imageMogr2/thumbnail/20000@");
			}
			if (recruitmentDetail != null) {
				// 孩子名
				String childName = recruitmentDetail.getChildname();
				childName = emptyIfNull(childName);
				childNameText.setText(childName);
				// 标题
				titleText.setText("诚聘"
						+ new TutorTypeUtils(context)
								.getFirstName(recruitmentDetail
										.getTeachingsubject()) + "老师");
				// 科目
				String code = recruitmentDetail.getTeachingsubject();
				code = emptyIfNull(code);
				// Subject codes are turned into names joined with ","; an empty result hides the
				// subject row.
				String subject = tutorTypeUtils.joinNames(code, ",");

				if ("".equals(subject))
					subjectText.setVisibility(View.GONE);
				else {
					subjectText.setVisibility(View.VISIBLE);
					subjectText.setText(subject);
				}

				// 授课方式 (0：老师上门 1：学员上门)
				String way = emptyIfNull(recruitmentDetail.getTeachingmethod());
				// Maps teachingmethod: "0" gives 老师上门, "1" gives 学员上门, and empty or any other
				// value such as "2" gives 协商地点.
				if ("".equals(way))
					way = "协商地点";
				else {
					if ("0".equals(way))
						way = "老师上门";
					else if ("1".equals(way))
						way = "学员上门";
					else
						way = "协商地点";
				}
				wayText.setText(way);
				// 年级
				String gradeStr = recruitmentDetail.getGrade();
				gradeStr = emptyIfNull(gradeStr);
				GradeUtils util = new GradeUtils(context);
				String grade = util.getGradeName(gradeStr);
				gradeText.setText(grade);

				// 地址
				if (recruitmentDetail.getTeach_address() != null) {
					String address = recruitmentDetail.getTeach_address();
					address = emptyIfNull(address);
					addressText.setText(address);
				}
				// 授课对象
				String childs = recruitmentDetail.getInterests();
				childs = emptyIfNull(childs);
				childText.setText(childs);
				String comment = recruitmentDetail.getDescription();
				comment = emptyIfNull(comment);
				commentText.setText(comment);
				// 留言数
				Long number = recruitmentDetail.getSignup_people_nb();
				// Null and 0 both show the invitation text; for example 3 gives "3人参与中...".
				if (number != null && 0L != number) {
					numberText.setText(number + "人参与中...");
				} else {
					numberText.setText("赶快成为第一个留言的老师吧！");
				}
			}
		}
	}

	/**
	 * 处理当提交留言时返回的事件
	 */
	public void onEventMainThread(TutorSaveEvent event) {
		// After a successful save the detail is refreshed, the form hidden, the id stored locally
		// so later visits hide the form, and the own message fetched so it appears in myLayout.
		progressDialog.dismiss();
		if (event != null && 200 == event.getCode()) {
			// 刷新详细信息
			requestDetail();
			// 显示提示
			Toast.makeText(this, "留言成功", 500).show();
			joinLayout.setVisibility(View.GONE);
			// 缓存id到本地
			dataCenter.addLeaveMsgDemand(publishId);
			netClient.teacherOneMessage(publishId);
		} else
			showNetworkErrorDialog();
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
		// The follow listener is attached on each resume, and the stored followed ids decide
		// whether the star shows as yellow.
		collectLayout.setOnClickListener(collectListener);
		List<Long> ids = dataCenter.getCollectDemandIds();
		if (ids != null)
			for (int i = 0; i < ids.size(); i++)
				if (publishId.equals(ids.get(i))) {
					collectButton
							.setBackgroundResource(R.drawable.collect_star_yellow);
					collectText.setText("取消");
					collected = true;
				}

	}

}
