/*
 * Shows a tutor's view of one course order, named by the "trade_no" intent extra, and lets the
 * tutor act on it. onCreate binds the views and listeners, then asks netClient for the course
 * details and the first page of evaluations. The onEventMainThread overloads take EventBus results
 * on the main thread. The course-detail handler fills the fields and uses the first digit of the
 * trade status to pick the tip, button text, click target and delete menu. Other handlers cover
 * phone lookups, settlement, the payment account, the payment claim, deletion and image loads, and
 * several refetch the details after success. The handlers share courseDetails, paymentInfo
 * (written by the payment-list handler, read by the claim-result handler), contactAvatar, and
 * popupWindow (built by showWindow, dismissed after deletion).
 */
package com.dratabex.activity.tutor.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.activity.other.ActivityBookingHelp;
import com.dratabex.activity.tutor.mine.ActivityStudentDetail;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.jdbc.GradeUtils;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.location.EmptyLocationEvent;
import com.dratabex.eventbus.event.tutorinfo.CourseDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.EvaluationListEvent;
import com.dratabex.eventbus.event.tutorinfo.PaymentListEvent;
import com.dratabex.eventbus.event.tutorinfo.PlaceholderEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorLabelEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorNoteEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorTextEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorTitleEvent;
import com.dratabex.rbean.main.tutor.PaymentInfoBean;
import com.dratabex.rbean.main.tutor.TeachersViewCourseDetailsBean;
import com.dratabex.rbean.main.tutor.TeachersViewEvaluationBean;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.view.CourseRemarkView;
import com.dratabex.view.dialog.ContactDialog;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.table.WeekPlanTable;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 */
public class ActivityCourseDetail extends BaseActivity {
	private LinearLayout contactServiceLayout;// 联系客服
	private LinearLayout phoneLayout;// 电话
	private LinearLayout chatLayout;// 聊天
	private LinearLayout buttonLayout;
	private LinearLayout createTimeLayout;
	private LinearLayout endTimeLayout;
	private LinearLayout evaluationLayout;
	private LinearLayout reviewLayout;
	private TextView statusText;
	private TextView subjectText;
	private TextView priceText;
	private TextView nameText;
	private TextView gradeText;
	private TextView teachingMethodText;
	private TextView salaryText;
	private TextView totalSalaryText;// 总课酬
	private TextView addressText;
	private TextView buttonText;// 按钮
	private TextView orderIdText;
	private TextView createTimeText;
	private TextView endTimeText;
	private TextView evaluationTitle;// 课程评价
	private TextView salaryTipText;
	private View parentView;
	private ImageView buttonImage; // 按钮图标
	private View buttonLine;
	
	private WeekPlanTable weekPlanTable;
	private LinearLayout rightLayout;
	private PopupWindow popupWindow;
	/**
	 * Null until the first successful course-detail event. The contact dialog, daily and detail
	 * check it before use.
	 */
	TeachersViewCourseDetailsBean courseDetails;
	private List<TeachersViewEvaluationBean> evaluations;
	Dialog loadingDialog;
	/**
	 * First account from the payment-list reply. The claim-result handler words its message from
	 * it, and falls back to a generic account when it is still null.
	 */
	PaymentInfoBean paymentInfo;
	// =====================学生还未付款，是否有遇到什么问题，去联系看看吧。========================
	private final String unpaidTip = "学生还未付款，是否有遇到什么问题，去联系看看吧。";
	// =====================请在课程结束之后发起结课，由家长确认，课程才能结束。========================
	private final String settleTip = "请在课程结束之后发起结课，由家长确认，课程才能结束。";
	// =====================等待家长结课中，请随时留意结课情况。========================
	private final String waitSettleTip = "等待家长结课中，请随时留意结课情况。";
	// =====================一个评价都不给我，怎么让我知道您是个认真负责的好老师嘛~========================
	private final String evaluateTip = "一个评价都不给我，怎么让我知道您是个认真负责的好老师嘛~";
	// =====================课程已经评价过了~========================
	private final String evaluatedTip = "课程已经评价过了~";
	// =====================您还没有收到学生给您的评价（小必提醒：学生对您的评价对您有很大的帮助）========================
	private final String noEvaluationTip = "您还没有收到学生给您的评价（小必提醒：学生对您的评价对您有很大的帮助）";
	// =====================愉快的课程结束了，小必希望您很快能找到下一个学生~========================
	private final String finishedTip = "愉快的课程结束了，小必希望您很快能找到下一个学生~";
	// =====================课程被关闭，没关系，再接再厉~========================
	private final String closedTip = "课程被关闭，没关系，再接再厉~";
	// =====================订单状态========================
	private final String[] statusButtonTexts = { "等待家长付款", "发起结课", "等待家长结课", "课时费打款中",
			"课时费已到账", "课程已关闭", "课时费打款中","课时费打款失败"};
	/**
	 * Avatar view of the latest student contact dialog, kept so both image handlers can fill it
	 * when the loaded URL equals the student's small head URL.
	 */
	private ImageView contactAvatar = null;
	String tradeNo = null;
	private TextView rightButton = null;
	private LinearLayout dropdownLayout; // 删除菜单
	/**
	 * Offset of the latest evaluation reply. It starts at 0 for the first request and is replaced
	 * by each reply's offset.
	 */
	private Long evaluationStart = 0L;
	private Long evaluationPageSize = 10L;
	// =============================
	private View.OnClickListener showWindowListener = new ShowWindowClickListener(this);

	/**
	 * Attached to the single remaining entry of the dropdown menu, which is relabelled as course
	 * deletion.
	 */
	private View.OnClickListener deleteCourseListener = new CourseDeleteClickListener(this);


	private View.OnClickListener contactServiceListener = new CourseRefreshClickListener(this);
	

	private View.OnClickListener phoneListener = new CourseContactClickListener(this);	
	private View.OnClickListener chatListener = new CourseStudentChatListener(this);
	private View.OnClickListener settleListener = new CourseSettleClickListener(this);
	private View.OnClickListener requestListener = new CourseDetailRequestListener(this);
	/**
	 * Used as the button target for statuses 3, 6 and 7, whether or not the tutor has already
	 * evaluated.
	 */
	private View.OnClickListener appraiseListener = new CourseAppraisalClickListener(this);
	// =================================================================================
	// 初始化控件

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail2);
		
		// finish() does not end onCreate, so the return is needed to skip view lookups and
		// requests when trade_no is missing or empty.
		Intent intent = this.getIntent();
		tradeNo = intent.getStringExtra("trade_no");
		if (null == tradeNo || "".equals(tradeNo)) {
			finish();
			return;
		}
		// Dismissed by the phone, claim, settle and payment-list handlers, including their failure
		// paths.
		loadingDialog = dataCenter.showLoading(this);
		
		rightLayout = (LinearLayout) findViewById(R.id.right_layout);
		rightButton = (TextView) findViewById(R.id.right_btn);
		rightButton.setOnClickListener(showWindowListener);		

		// Inflated once without a parent and reused as the content of every popup built by
		// showWindow. The alert_release entry and its divider are hidden, leaving only the
		// stop_release entry.
		dropdownLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.mypinner_dropdown3, null);
		dropdownLayout.findViewById(R.id.alert_release).setVisibility(View.GONE);
		dropdownLayout.findViewById(R.id.line).setVisibility(View.GONE);
				
		TextView tv = (TextView) dropdownLayout.findViewById(R.id.stop_release);
		tv.setText("删除课程");
		tv.setOnClickListener(deleteCourseListener);		

		// Root searched by the image handlers for an ImageView whose tag equals the loaded URL.
		parentView = findViewById(R.id.view_parent);
		// ==========================
		statusText = (TextView) findViewById(R.id.order_detail_status);
		subjectText = (TextView) findViewById(R.id.order_detail_subject);
		priceText = (TextView) findViewById(R.id.order_detail_price);
		nameText = (TextView) findViewById(R.id.order_detail_name);
		gradeText = (TextView) findViewById(R.id.order_detail_grade);
		teachingMethodText = (TextView) findViewById(R.id.order_detail_type);
		salaryText = (TextView) findViewById(R.id.order_detail_saraly);
		totalSalaryText = (TextView) findViewById(R.id.order_detail_saraly2);
		salaryTipText = (TextView) findViewById(R.id.order_detail_saraly_tip);
		addressText = (TextView) findViewById(R.id.order_detail_address);
		weekPlanTable = (WeekPlanTable) findViewById(R.id.order_detail_plan);
		buttonText = (TextView) findViewById(R.id.order_detail_btn);// 按钮
		buttonImage = (ImageView) findViewById(R.id.order_detail_btnimg);
		orderIdText = (TextView) findViewById(R.id.order_detail_id);
		createTimeText = (TextView) findViewById(R.id.order_detail_createtime);
		endTimeText = (TextView) findViewById(R.id.order_detail_endtime);
		buttonLayout = (LinearLayout) findViewById(R.id.detail_btnlayout);
		buttonLine = findViewById(R.id.detail_line);
		reviewLayout = (LinearLayout) findViewById(R.id.order_detail_review);
		createTimeLayout = (LinearLayout) findViewById(R.id.order_detail_createtimelayout);
		endTimeLayout = (LinearLayout) findViewById(R.id.order_detail_endtimelayout);

		contactServiceLayout = (LinearLayout) findViewById(R.id.course_detail_contact_service);
		phoneLayout = (LinearLayout) findViewById(R.id.course_detail_phone_tel);
		chatLayout = (LinearLayout) findViewById(R.id.course_detail_chart);

		evaluationTitle = (TextView) findViewById(R.id.order_detail_evaluation);
		evaluationLayout = (LinearLayout) findViewById(R.id.order_detail_evaluationlayout);
		// ============================
		contactServiceLayout.setOnClickListener(contactServiceListener);
		// The three contact rows get fixed listeners here. The bottom button's listener is instead
		// chosen per status in the course-detail handler.
		phoneLayout.setOnClickListener(phoneListener);	
		chatLayout.setOnClickListener(chatListener);
		// ===================================
		evaluations = new ArrayList<TeachersViewEvaluationBean>();
		// Requests the course details, then the first evaluation page at offset 0 with page size
		// 10.
		netClient.viewCourseDetails(tradeNo);
		// 课程评价
		netClient.viewEvaluation(tradeNo, evaluationStart, evaluationPageSize);
		// Paired with hideLoading at the start of the course-detail handler, which runs on both
		// success and failure.
		showLoading();

	}

	public void onEventMainThread(ImageLoadedEvent event) {
		// Only images requested with this class name as source are handled, so loads started by
		// other screens are ignored.
		if (null != event && null != event.getSource() && getClass().getName().equals(event.getSource())) {
			String url = event.getUrl();
			BitmapCache cache = BitmapCache.getInstance(context);
			ImageView iv = (ImageView) parentView.findViewWithTag(url);
			// An empty URL skips the cache lookup and both view updates.
			if (!CommonUtils.isEmpty((Object) url)) {
				Bitmap bitmap = cache.get(CommonUtils.getCacheKey(url));
				// The same bitmap can go to the contact dialog avatar and to any view in this
				// screen tagged with the URL.
				if (url.equals(courseDetails.getPerson_smallhead())) {
					if (null != contactAvatar) {
						contactAvatar.setImageBitmap(bitmap);
					}
				}

				if (null != iv) {
					iv.setImageBitmap(bitmap);
				}
			}
		}
	}

	/**
	 * Handles images that were saved to the disk cache. It opens the cache entry's stream, decodes
	 * through its file descriptor, and closes the stream in finally even if reading fails.
	 */
	public void onEventMainThread(ImageFileEvent event) {
		if (null != event && null != event.getSource() && getClass().getName().equals(event.getSource())) {
			String key = event.getUrl();
			String diskKey = event.getCacheKey();
			ImageView iv = (ImageView) parentView.findViewWithTag(key);
			DiskCache diskCache = ImageCacheManager.getInstance(context).getDiskCache();
			FileInputStream fis = null;
			try {
				CacheEntry entry = diskCache.get(diskKey);
				FileDescriptor fd = null;
				if (null != entry) {
					fis = (FileInputStream) entry.getInputStream();
					fd = fis.getFD();
				}
				Bitmap bmp = null;
				if (null != fd) {
					bmp = BitmapFactory.decodeFileDescriptor(fd);
				}

				if (key.equals(courseDetails.getPerson_smallhead())) {
					if (null != contactAvatar) {
						contactAvatar.setImageBitmap(bmp);
					}
				}

				// The tagged view is only updated when decoding produced a bitmap.
				if (null != iv && null != bmp) {
					iv.setImageBitmap(bmp);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				CommonUtils.closeQuietly(fis);
			}
		}
	}

	/**
	 * 学生联系电话
	 * 
	 * @param event
	 */
	public void onEventMainThread(TutorTextEvent event) {
		// The loading dialog is dismissed before the result check, so it also closes on failure.
		loadingDialog.dismiss();
		if (null == event || 200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		String label = event.getText();
		// Shows the student's nickname with the phone number from the event.
		ContactDialog contactDialog = new ContactDialog(this, (byte) 0);
		if (null != courseDetails) {
			contactDialog.setName(courseDetails.getPerson_nickname());
			contactDialog.setPhone(label);
			contactDialog.resetAvatar();
			// The avatar is tagged with the URL and the thumbnail request carries this class name
			// as source. That pairing is what the image handlers' filter and findViewWithTag
			// lookup rely on.
			contactDialog.getAvatar().setTag(courseDetails.getPerson_smallhead());
			imageCacheManager.displayThumbnail(contactDialog.getAvatar(), courseDetails.getPerson_smallhead(),
					getClass().getName(), "?imageMogr2/thumbnail/20000@");
			contactAvatar = contactDialog.getAvatar();
		}
		contactDialog.show();
	}

	/**
	 * 领款结果
	 * 
	 * @param event
	 */
	public void onEventMainThread(TutorNoteEvent event) {
		loadingDialog.dismiss();
		// Replies whose note is not this class's simple name belong to other screens and are
		// ignored, after the loading dialog is closed.
		if (null == event || !ActivityCourseDetail.class.getSimpleName().equals(event.getNote())) {
			return;
		}

		if (200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		MyDialog dialog = new MyDialog(this, (byte) 0);
		dialog.setTitleText("温馨提示");
		// Message choice: no stored account gives a generic text. Payment type "1" shows the full
		// Alipay account. Any other type shows the opening bank, plus the last four characters
		// when the account is longer than four. Example: "6222001234567890" has length 16, so
		// substring(12) gives "7890". A four-character account falls to the plain bank form.
		if (paymentInfo == null){
			dialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的收款帐户。");
		}else {
			if("1".equals(paymentInfo.getPaymenttype())){
				dialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的支付宝帐户("+paymentInfo.getBankaccount()+")。");
			}else {
				if(4 < paymentInfo.getBankaccount().length()){
					String str = paymentInfo.getBankaccount().substring((paymentInfo.getBankaccount().length())-4);
					dialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的收款帐户("+paymentInfo.getOpeningbank()+"(尾号"+str+"))。");
				}else {
					dialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的收款帐户("+paymentInfo.getOpeningbank()+")。");
				}
			}
		}
		// A null submit listener and a hidden cancel leave a single acknowledge button.
		dialog.setSubmitListener((View.OnClickListener)null);
		dialog.hideCancel();
		dialog.show();
		// Refetches the details so the status text and button reflect the claim.
		netClient.viewCourseDetails(tradeNo);

	}

	/**
	 * 联系客服的电话
	 * 
	 * @param event
	 */
	public void onEventMainThread(TutorLabelEvent event) {
		// Customer-service hotline lookup. If details have not arrived yet, the dialog is shown
		// without a name or number.
		loadingDialog.dismiss();
		if (null == event || 200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		String label = event.getLabel();
		ContactDialog contactDialog = new ContactDialog(this, (byte) 0);
		if (null != courseDetails) {
			contactDialog.setName("咨询客服热线");
			contactDialog.setPhone(label);
			contactDialog.resetAvatar();
		}
		contactDialog.show();
	}

	/**
	 * 发起结课
	 */
	public void onEventMainThread(TutorTitleEvent event) {
		loadingDialog.dismiss();
		// Same note-style filter as the claim result, matched on the event title. On success it
		// confirms the settlement request and refetches the details.
		if (null == event || !ActivityCourseDetail.class.getSimpleName().equals(event.getTitle())) {
			return;
		}
		if (200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		showDialog("结课申请已提交，由家长确认结课之后，课程才能结束。请随时留意课程情况");
		netClient.viewCourseDetails(tradeNo);

	}

	/**
	 * 课程详情
	 * 
	 * @param event
	 */
	public void onEventMainThread(CourseDetailEvent event) {
		hideLoading();
		if (null == event || 200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		// A null detail object leaves every field as it was.
		courseDetails = event.getCourseDetails();
		if (null == courseDetails) {
			return;
		}
		// ==========================================================
		String childname = emptyIfNull(courseDetails.getChildname());
		// A non-empty child name is shown with its grade from GradeUtils. Otherwise
		// person_nickname is shown and the grade is cleared.
		if ("".equals(childname)) {
			String nickname = emptyIfNull(courseDetails.getPerson_nickname());
			nameText.setText(nickname);
			gradeText.setText("");
		} else {
			nameText.setText(childname);
			GradeUtils grades = new GradeUtils(this);
			String gradeString = grades.getGradeName(courseDetails.getGrade());
			gradeText.setText(gradeString);
		}

		TutorTypeUtils tutorTypes = new TutorTypeUtils(this);
		String subject = emptyIfNull(courseDetails.getSubject());
		// The stored subject value is replaced by TutorTypeUtils' first name for it before
		// display.
		subject=tutorTypes.getFirstName(subject);
		subjectText.setText(subject);
		Long unitPrice = courseDetails.getUnit_price();
		Long totalHours = courseDetails.getTotal_classhour();
		Double total = courseDetails.getTotal_price();
		// The per-hour line needs both values positive. Example: unit price 100 and 20 hours give
		// "100元/课时，共20课时".
		if(totalHours != null && totalHours >0 &&  unitPrice != null && unitPrice >0){
			salaryText.setText(unitPrice+"元/课时，共"+totalHours+"课时");
		}else{
			salaryText.setText("");
		}		
		// The total is a Double, so 2000 shows as "共计2000.0元" and "￥2000.0". Most statuses later
		// blank priceText again.
		if(total != null && total>0){
			totalSalaryText.setText("共计"+total+"元");			
			priceText.setText("￥"+total);
		}else{
			totalSalaryText.setText("");
			priceText.setText("");
		}

		String teachingmethod = emptyIfNull(courseDetails.getTeachingmethod());
		if (!"".equals(teachingmethod)) {
			// The first character's digit value, modulo the array length, picks the method label.
			// An empty value leaves the previous text.
			String way[] = getResources().getStringArray(R.array.subject_way);
			teachingMethodText.setText(way[(teachingmethod.charAt(0) - '0') % way.length]);
		}

		addressText.setText(courseDetails.getTeachingaddress());
		String time = emptyIfNull(courseDetails.getTeachingtime());
		// The raw teaching-time string is handed to the week table to mark its slots.
		weekPlanTable.setSelection(time);
		
		orderIdText.setText(emptyIfNull(courseDetails.getOut_trade_no()));
		Long timestamp = courseDetails.getCreatetime();
		// Each date row is hidden when its timestamp is null and shown again otherwise, because
		// the same screen is refilled after refetches.
		if (null == timestamp) {
			createTimeLayout.setVisibility(View.GONE);
		} else {
			createTimeLayout.setVisibility(View.VISIBLE);
			createTimeText.setText(CommonUtils.formatDate(timestamp));
		}
		
		timestamp = courseDetails.getCourse_end_time();
		if (null == timestamp) {
			endTimeLayout.setVisibility(View.GONE);
		} else {
			endTimeLayout.setVisibility(View.VISIBLE);
			endTimeText.setText(CommonUtils.formatDate(timestamp));
		}
		// ==================================
		String trade = emptyIfNull(courseDetails.getTrade_status());

		// With no status, the button area is hidden. The delete menu and tip keep their previous
		// state.
		if ("".equals(trade)) {
			buttonLayout.setVisibility(View.GONE);
			buttonText.setVisibility(View.GONE);
		} else {
			// The status is the first character's digit, and the button text index is status
			// modulo 8 (for example "3" gives "课时费打款中"). The lines that follow reset everything to
			// the visible default, and each branch hides what it does not need.
			int status = trade.charAt(0) - '0';
			// Hidden by default and shown only for statuses 4 and 5, so the delete menu appears
			// only in those states.
			rightLayout.setVisibility(View.GONE);
			buttonText.setText(statusButtonTexts[status % statusButtonTexts.length]);
			statusText.setText("");
			salaryTipText.setVisibility(View.GONE);
			buttonText.setVisibility(View.VISIBLE);
			buttonLine.setVisibility(View.VISIBLE);
			buttonLayout.setVisibility(View.VISIBLE);
			reviewLayout.setVisibility(View.VISIBLE);
			// ============================
			if (0 == status) {
				statusText.setText(unpaidTip);
				buttonText.setVisibility(View.GONE);
				buttonLayout.setVisibility(View.GONE);
				buttonLine.setVisibility(View.GONE);
				reviewLayout.setVisibility(View.GONE);
			} else if (1 == status) {
				// Status 1 is the only state whose button starts settlement. Every branch but 0
				// and the last also blanks the price.
				statusText.setText(settleTip);
				priceText.setText("");
				buttonLayout.setOnClickListener(settleListener);
				buttonImage.setImageResource(R.drawable.course_detail2);
			} else if (2 == status) {
				statusText.setText(waitSettleTip);
				priceText.setText("");
				buttonLine.setVisibility(View.GONE);
				buttonLayout.setVisibility(View.GONE);
			} else if (3 == status) {
				statusText.setText(evaluateTip);
				priceText.setText("");
				String is_tutor_evaluation = courseDetails.getIs_tutor_evaluation();
				if("1".equals(emptyIfNull(is_tutor_evaluation))){
					statusText.setText(evaluatedTip);
					buttonLayout.setVisibility(View.GONE);
					buttonLine.setVisibility(View.GONE);
					buttonText.setTextColor(getResources().getColor(R.color.color_word_main));
					buttonLayout.setOnClickListener(appraiseListener);
					buttonImage.setImageResource(R.drawable.course_detail1);
				}else {
					buttonLayout.setVisibility(View.VISIBLE);
					buttonText.setText("评价学生");
					//课程评价
					buttonLayout.setOnClickListener(appraiseListener);
					buttonImage.setImageResource(R.drawable.course_detail1);
				}
			} else if (4 == status) {
				rightLayout.setVisibility(View.VISIBLE);
				statusText.setText(finishedTip);
				priceText.setText("");
				buttonLine.setVisibility(View.GONE);
				buttonLayout.setVisibility(View.GONE);
			} else if (5 == status) {
				rightLayout.setVisibility(View.VISIBLE);
				statusText.setText(closedTip);
				priceText.setText("");
				buttonLine.setVisibility(View.GONE);
				buttonLayout.setVisibility(View.GONE);
			} else if (6 == status) {
				// Status 6 differs from 3 and 7 only by also showing the salary tip line.
				salaryTipText.setVisibility(View.VISIBLE);
				statusText.setText(evaluateTip);
				priceText.setText("");
				String is_tutor_evaluation = courseDetails.getIs_tutor_evaluation();
				if("1".equals(emptyIfNull(is_tutor_evaluation))){
					statusText.setText(evaluatedTip);
					buttonLayout.setVisibility(View.GONE);
					buttonLine.setVisibility(View.GONE);
					buttonText.setTextColor(getResources().getColor(R.color.color_word_main));
					buttonLayout.setOnClickListener(appraiseListener);
					buttonImage.setImageResource(R.drawable.course_detail1);
				}else {
					buttonLayout.setVisibility(View.VISIBLE);
					buttonText.setText("评价学生");
					buttonLayout.setOnClickListener(appraiseListener);
					buttonImage.setImageResource(R.drawable.course_detail1);
				}
			} else if (7 == status) {
				statusText.setText(evaluateTip);
				priceText.setText("");
				String is_tutor_evaluation = courseDetails.getIs_tutor_evaluation();
				if("1".equals(emptyIfNull(is_tutor_evaluation))){
					statusText.setText(evaluatedTip);
					buttonLayout.setVisibility(View.GONE);
					buttonLine.setVisibility(View.GONE);
					buttonText.setTextColor(getResources().getColor(R.color.color_word_main));
					buttonLayout.setOnClickListener(appraiseListener);
					buttonImage.setImageResource(R.drawable.course_detail1);
				}else {
					buttonLayout.setVisibility(View.VISIBLE);
					buttonText.setText("评价学生");
					buttonLayout.setOnClickListener(appraiseListener);
					buttonImage.setImageResource(R.drawable.course_detail1);
				}
			} else {
				// Digits 8 and 9 land here. Their button text wraps through the modulo, so 8 uses
				// index 0. The button is hidden and its listener removed.
				statusText.setText(closedTip);
				buttonLine.setVisibility(View.GONE);
				buttonLayout.setVisibility(View.GONE);
				buttonLayout.setOnClickListener(null);
				buttonText.setBackgroundResource(R.drawable.image_none);

			}
		}
	}

	/**
	 * 课程评价的事件访问
	 * 
	 * @param event
	 */
	public void onEventMainThread(EvaluationListEvent event) {
		// This handler does not touch the loading dialog, unlike the other network handlers.
		if (null == event || 200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		evaluationStart = event.getOffset();
		// Offsets below 10, and offset 10 with page size 10, clear the list, so those replies
		// replace it. Example: offset 0 replaces, while offset 20 appends.
		if (evaluationStart < 10) {
			evaluations.clear();
		}
		if (evaluationStart == 10 && event.getPageSize() == 10) {
			evaluations.clear();
		}

		evaluations.addAll(event.getEvaluations());
		if (null != evaluations) {
			if (evaluations.size() > 0) {
				evaluationTitle.setVisibility(View.VISIBLE);
			} else {
				evaluationTitle.setVisibility(View.GONE);
			}
			// The whole list is re-rendered on each reply. The last row's divider is hidden and
			// the title shows only when rows exist.
			evaluationLayout.removeAllViews();
			for (int i = 0; i < evaluations.size(); i++) {
				CourseRemarkView view = new CourseRemarkView(this);
				view.bind(evaluations.get(i));
				if (i == evaluations.size() - 1) {
					view.hideLine();
				}
				evaluationLayout.addView(view);
			}
		}
	}

	/**
	 * 获取第一个收款账户
	 * 
	 * @param event
	 */
	public void onEventMainThread(PaymentListEvent event) {
		loadingDialog.dismiss();
		// Ignores replies tagged for other screens, after closing the loading dialog.
		if (null == event || !ActivityCourseDetail.class.getSimpleName().equals(event.getNote())) {
			return;
		}
		if (200 != event.getCode()) {
			showNetworkErrorDialog();
			return;
		}
		
	 	// Only the first account is used and stored for the later claim-result message.
	 	List<PaymentInfoBean> beans = (List<PaymentInfoBean>)event.getData();	
	 	if (null != beans && beans.size() !=0){
	 		paymentInfo = beans.get(0);
	 		MyDialog dialog = new MyDialog(this, (byte) 0);
			dialog.setTitleText("温馨提示");
			//银行卡
			if ("0".equals(paymentInfo.getPaymenttype())){
				if (4 < paymentInfo.getBankaccount().length()){
					String str = paymentInfo.getBankaccount().substring((paymentInfo.getBankaccount().length())-4);
					dialog.setContentText("课时费将被打进您的收款帐户("+paymentInfo.getOpeningbank()+"(尾号"+str+"))，确认领款？");
				}else{
					dialog.setContentText("课时费将被打进您的收款帐户("+paymentInfo.getOpeningbank()+")，确认领款？");
				}
				//支付宝
			}else {
				dialog.setContentText("课时费将被打进您的支付宝帐户("+paymentInfo.getBankaccount()+")，确认领款？");
			}
			// Confirming hands the dialog to CourseRetryClickListener. The claim-result handler
			// later reports the outcome.
			dialog.setSubmitListener(new CourseRetryClickListener(this,dialog));
			dialog.show();
			
	 	}else {
	 		// An empty or null list asks the tutor to add an account first. The submit goes to
	 		// CourseDetailAddPaymentListener.
	 		MyDialog dialog = new MyDialog(this, (byte) 0);
			dialog.setTitleText("温馨提示");
			dialog.setContentText("您尚未添加收款帐户，请先到“我的收款帐户”中添加收款帐户。");
			dialog.setSubmitListener(new CourseDetailAddPaymentListener(this,dialog));
			dialog.show();
	 	}
	}

	
	// ===============================================================
	/*
	 * 删除课程
	 */
	public void onEventMainThread(PlaceholderEvent event) {
		// On success it closes the menu popup, posts EmptyLocationEvent on the default bus, and
		// shows a confirmation whose submit goes to CourseDetailCloseListener. Code 1000 and all
		// other codes show the event's error text.
		if (null != event && 200 == event.getCode()) {
			popupWindow.dismiss();
			EventBus.getDefault().post(new EmptyLocationEvent());
			MyDialog dialog=showDialog("删除成功");
			dialog.setSubmitListener(new CourseDetailCloseListener(this,dialog));
		}else if(1000 == event.getCode()){
			showDialog(event.getErrorContext());
		}else{
			showDialog(event.getErrorContext());
		}
	}

	/***
	 * 显示popupwindow
	 */
	public void showWindow(View parent) {
		// A new popup is built on every call, while the content view is the one dropdownLayout. A
		// background drawable together with outside-touchable and focusable lets a touch outside
		// close it.
		popupWindow = new PopupWindow(parent);
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setContentView(dropdownLayout);
		popupWindow.showAsDropDown(parent, 0, 0);
	}
	
	
	/**
	 * Maps null to "" and returns every other string unchanged, so callers only need to compare
	 * against "".
	 */
	private static String emptyIfNull(String value) {
		return value == null || "".equals(value) ? "":value;
	}
	
	/**
	 * 课时记录
	 * @param v
	 */
	public void daily(View v){
		// Before details arrive this does nothing. Afterwards it opens ActivityTeachManage with
		// the order number and the raw status string.
		if( courseDetails!= null){
			Intent intent = new Intent(this,ActivityTeachManage.class);
			intent.putExtra("trade_no", courseDetails.getOut_trade_no());
			intent.putExtra("status", courseDetails.getTrade_status());
			startActivity(intent);
		}
	}
	
	/**
	 * 学生资料
	 * @param v
	 */
	public void detail(View v){
		// Opens the student profile by personid, and only once the details have loaded.
		if (courseDetails == null) {
			return;
		}
		Intent intent = new Intent(this,ActivityStudentDetail.class);
		intent.putExtra("personid", courseDetails.getPersonid());
		startActivity(intent);
	}
	
	public void help(View v){
		// Opens the booking help screen with no extras.
		Intent intent = new Intent(this,ActivityBookingHelp.class);
		
		startActivity(intent);
	}
}
