/*
 * Shows one daily lesson-settlement record, identified by the "endofdayid" intent extra, and lets
 * the tutor act on it. onCreate binds the views and either requests the record at once or logs in
 * first, in which case the LoginEvent handler requests it after a successful login. The
 * EndOfDayDetailEvent handler fills the page and uses the first character of the payment status to
 * pick the action button. The collect path goes through the payment-account list handler, which
 * stores the first account in paymentInfo, then through PaymentConfirmListener, and ends in the
 * DefaultTutorEvent result handler, which reloads the record. The helper listener classes in this
 * package read loadingDialog, endOfDayId, paymentInfo and dataCenter directly from this activity.
 */
package com.dratabex.activity.tutor.order;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.cache.BitmapCache;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.PushLoginHandler;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.tutorinfo.DefaultTutorEvent;
import com.dratabex.eventbus.event.tutorinfo.EndOfDayDetailEvent;
import com.dratabex.eventbus.event.tutorinfo.PaymentListEvent;
import com.dratabex.eventbus.event.tutorinfo.TutorFilterEvent;
import com.dratabex.rbean.main.tutor.PaymentInfoBean;
import com.dratabex.rbean.main.tutor.TEndofdayDetailQueryInfoBean;
import com.dratabex.view.bar.FinishProgressBar;
import com.dratabex.view.dialog.MyDialog;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @Description 每日订课列表详情
 */
public class ActivityDailyDetail extends BaseActivity {

	/**
	 * Created in onCreate and used only to turn the teaching-subject string into the text shown,
	 * through getFirstName.
	 */
	private TutorTypeUtils typeUtils = null; 



	/**
	 * @Description null 转为空字符串
	 */
	private static String emptyIfNull(String text) {
		// Returns "" for both null and "" and any other text unchanged, so setText never receives
		// null; for example null gives "" and "abc" gives "abc".
		return (null == text || "".equals(text)) ? "" : text;
	}

	// 布局
	private View parentView = null;
	/**
	 * Gets the avatar URL as its tag in the detail handler, so the image events can find it again
	 * with findViewWithTag.
	 */
	private ImageView tutorImage;
	private FinishProgressBar progressBar;

	private TextView nameText;
	private TextView salaryText;
	private TextView timeText;
	private TextView subjectText;
	private TextView signInText;
	private TextView signOutText;
	private TextView finishedHoursText;
	private TextView remainingHoursText;

	private TextView evaluationText; 

	private TextView totalPriceText; 
	private TextView hourPriceText;
	private TextView priceText; 
	private TextView statusText; 

	private TextView submitButton;

	// 订课详情
	private TEndofdayDetailQueryInfoBean detailInfo;

	/**
	 * @Description 加载订课详情
	 */
	private void loadDetail() {
		// Asks the inherited net client for the record with the current endOfDayId; the page is
		// filled when an EndOfDayDetailEvent arrives, and every reload after an action also goes
		// through here.
		dataCenter.getNetClient().fetchEndOfDayDetail(endOfDayId);
	}

	// 收款账户信息
	PaymentInfoBean paymentInfo;

	// 同意拒付
	private View.OnClickListener retryClickListener = new DailyRejectClickListener(this);

	// 领款
	private View.OnClickListener submitClickListener = new DailyDetailRequestListener(this);

	// 加载页面
	Dialog loadingDialog;

	/**
	 * 返回
	 */
	@Override
	public void back(View v) {
		finish();
	}

	// endofdayids
	Long endOfDayId;
	/**
	 * A missing extra reads as -1; in that case no view is bound, no request is sent and no
	 * loading dialog is created, so the layout stays empty.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_detail);

		endOfDayId = this.getIntent().getLongExtra("endofdayid", -1);
		if(-1 != endOfDayId){
			typeUtils = new TutorTypeUtils(this);

			parentView = findViewById(R.id.view_parent);
			tutorImage = (ImageView) findViewById(R.id.daily_detail_img);
			progressBar = (FinishProgressBar) findViewById(R.id.daily_detail_progress);
			nameText = (TextView) findViewById(R.id.daily_detail_name);
			salaryText = (TextView) findViewById(R.id.daily_detail_salary);
			timeText = (TextView) findViewById(R.id.daily_detail_time);
			subjectText = (TextView) findViewById(R.id.daily_detail_subject);
			signInText = (TextView) findViewById(R.id.daily_detail_signintime);
			signOutText = (TextView) findViewById(R.id.daily_detail_signofftime);
			finishedHoursText = (TextView) findViewById(R.id.daily_detail_finishhours);
			remainingHoursText = (TextView) findViewById(R.id.daily_detail_hour);

			evaluationText = (TextView) findViewById(R.id.daily_detail_evaluation);

			totalPriceText = (TextView) findViewById(R.id.daily_detail_sumprice);
			hourPriceText = (TextView) findViewById(R.id.daily_detail_pricehour);
			priceText = (TextView) findViewById(R.id.daily_detail_price);
			statusText = (TextView) findViewById(R.id.daily_detail_status);

			submitButton = (TextView) findViewById(R.id.daily_detail_submit);

			// Loads directly when already logged in, or when there is no cached login response or
			// password to log in with. Otherwise it logs in with the stored password and the
			// "userid" preference under the tag "ActivityDailyDetail", and loading is deferred to
			// the LoginEvent handler.
			if (dataCenter.isLoggedIn() || DataCener.getInstance().getLoginResponse() == null || DataCener.getInstance().getLoginPassword() == null) {
				loadDetail();
			} else {  // 登录
				dataCenter.login("ActivityDailyDetail", DataCener.getInstance().getLoginPassword(), 
						CommonUtils.getPreference(
								context, 
								"userid"));
			}

			// 等待页面加载后的动效
			loadingDialog = dataCenter.showLoading(this);
			// Shown on both paths; it is dismissed by the detail, payment-list and login-failure
			// handlers.
			loadingDialog.show();
		} 
	}

	/**
	 * @Description 图片加载的后处理
	 * @param event
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(ImageLoadedEvent event){
		// Only events tagged "ActivityDailyDetail" are handled. That is the same tag passed to
		// displayThumbnail, so image loads started by other screens are ignored.
		if(null == event || null == event.getSource() || !"ActivityDailyDetail".equals(event.getSource()))
			return;

		// 结果处理
		String url = event.getUrl();
		BitmapCache bc=BitmapCache.getInstance(context);
		ImageView iv = (ImageView) parentView.findViewWithTag(url);
		Bitmap bm;
		if(CommonUtils.isEmpty(url))  // 没有tag或者tag（url）为空
		{
		} else  // url有效
		{
			// Reads the bitmap from the in-memory cache under the key that toCacheKey derives from
			// the URL.
			bm = bc.get(CommonUtils.toCacheKey(url));// 有bitmap
			if (null != iv)  // 找到对应的ImageView则显示图片，没有则不处理
			{
				iv.setImageBitmap(bm);
			}
		}
	}
	/**
	 * 查看图片缓存本地获取
	 * @param event
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(ImageFileEvent event){
		// Handles images served from the disk cache. The entry is looked up by the event's cache
		// key, decoded through its file descriptor, and the stream is closed before the bitmap is
		// shown.
		if(null == event || null==event.getSource() || !"ActivityDailyDetail".equals(event.getSource()))
			return;

		// 结果处理
		String url = event.getUrl();
		String fileName = event.getCacheKey();

		ImageView iv = (ImageView) parentView.findViewWithTag(url);
		DiskCache mDiskCache = ImageCacheManager.getInstance(context).getDiskCache();
		try {
			CacheEntry entry = mDiskCache.get(fileName);
			FileDescriptor fd=null;
			FileInputStream inputStream = null;
			if (entry != null) {
				inputStream = (FileInputStream) entry.getInputStream();
				fd = inputStream.getFD(); 
			}
			Bitmap bmFile = null;
			if (fd != null) {
				bmFile = BitmapFactory.decodeFileDescriptor(fd);
			}
			if (inputStream != null) {
				// Closing is safe at this point because the bitmap has already been decoded from
				// the descriptor.
				inputStream.close();
			}
			if(null != iv && null != bmFile)  // 找到对应的ImageView则显示图片，没有则不处理
			{
				iv.setImageBitmap(bmFile);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @Description 登录后调用
	 * @param event
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(LoginEvent event){
		// A null login event is treated as a network error: the loading dialog is closed, a toast
		// is shown, and no further steps run.
		if (null == event){
			if (null != loadingDialog) loadingDialog.dismiss();
			DataCener.showToast(this.context, "网络错误！");
			return;
		}
		// Every response reaches handleLogin before the code is checked; a code other than 200
		// only closes the dialog and never loads the record.
		dataCenter.handleLogin(event);

		if(event.getCode()!=200){
			if (null != loadingDialog) loadingDialog.dismiss();
			return;
		}

		// After a successful login, the logged-in state and the push user are set up before the
		// record is requested.
		CommonUtils.onLoggedIn(this);

		new PushLoginHandler(context, dataCenter, event).checkPushUser();

		// 加载相应的课程订单信息
		loadDetail();
	}

	/**
	 * 领款结果
	 * @param event
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(DefaultTutorEvent event){
		// Handles the result of a withdrawal. The message depends on paymentInfo: with no account
		// a generic text is shown; with type "1" the full Alipay account is shown; with a bank
		// account longer than 4 characters only its last four are shown, so "6222020012345678"
		// gives "5678"; otherwise only the opening bank is shown.
		if(event!=null && 200 == event.getCode()){
			MyDialog dialog = new MyDialog(ActivityDailyDetail.this, (byte) 0);
			dialog.setTitleText("温馨提示");
			if (null == paymentInfo){
				dialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的收款帐户。");
			} else if ("1".equals(paymentInfo.getPaymenttype())){
				dialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的支付宝帐户(" + paymentInfo.getBankaccount() + ")。");
			} else if (4 < ((paymentInfo.getBankaccount()).length())){  // 字符串长度大于4
				dialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的收款帐户(" + paymentInfo.getOpeningbank() + "(尾号" + ((paymentInfo.getBankaccount()).substring((paymentInfo.getBankaccount()).length()-4)) + "))。");
			} else{
				dialog.setContentText("领款成功，我们将在7个工作日内将课时费打到您的收款帐户(" + paymentInfo.getOpeningbank() + ")。");
			}
			// The dialog has no action and no cancel button; it only informs the tutor.
			dialog.setSubmitListener(null);
			dialog.hideCancel();
			dialog.show();
			// The loading dialog that PaymentConfirmListener opened stays up until the reloaded
			// record arrives, because the detail handler dismisses it.
			loadDetail();
		} else {
			loadingDialog.dismiss();
			showNetworkErrorDialog();
		}
	}

	/**
	 * 我的收款帐户列表（领款功能）
	 * @param event
	 */
	@SuppressWarnings("unchecked")
	public void onEventMainThread(PaymentListEvent event){
		// Handles the tutor's payment-account list. An empty or null list prompts the tutor to add
		// an account through DailyDetailAddPaymentListener; otherwise a confirmation dialog is
		// built around the first account.
		loadingDialog.dismiss();
		if(event!=null && 200 == event.getCode()){
			List<PaymentInfoBean> paymentInfos = (List<PaymentInfoBean>) event.getData();
			if (null == paymentInfos || 0 == (paymentInfos).size()){

				MyDialog dialog = new MyDialog(ActivityDailyDetail.this, (byte) 0);
				dialog.setTitleText("温馨提示");
				dialog.setContentText("您尚未添加收款帐户，请先到“我的收款帐户”中添加收款帐户。");
				dialog.setSubmitListener(new DailyDetailAddPaymentListener(ActivityDailyDetail.this, dialog));
				dialog.show();

			} else {
				// Only the first account is used. It is stored so that PaymentConfirmListener and
				// the result handler can read it.
				paymentInfo = (paymentInfos).get(0);
				MyDialog dialog = new MyDialog(ActivityDailyDetail.this, (byte) 0);
				dialog.setTitleText("温馨提示");
				// This check treats type "0" as a bank card, shown with its last four digits when
				// longer than 4, and every other type as Alipay, shown in full; the result handler
				// instead tests for "1" as Alipay.
				if ("0".equals(paymentInfo.getPaymenttype())){
					if (4 < ((paymentInfo.getBankaccount()).length())){  // 字符串长度大于4
						dialog.setContentText("课时费将被打进您的收款帐户("+paymentInfo.getOpeningbank()+"(尾号"+((paymentInfo.getBankaccount()).substring((paymentInfo.getBankaccount()).length()-4))+"))，确认领款？");
					} else{
						dialog.setContentText("课时费将被打进您的收款帐户("+paymentInfo.getOpeningbank()+")，确认领款？");
					}
				} else{
					dialog.setContentText("课时费将被打进您的支付宝帐户("+paymentInfo.getBankaccount()+ ")，确认领款？");
				} 
				dialog.setSubmitListener(new PaymentConfirmListener(ActivityDailyDetail.this, dialog));
				dialog.show();
			} 
		} else {
			showNetworkErrorDialog();
		}
	}

	/**
	 * 同意拒付
	 * @param event
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(TutorFilterEvent event){
		// Handles the result of agreeing to the parent's refusal; on success the record is
		// reloaded so that the status and button change.
		if(event!=null && 200 == event.getCode()){
			showDialog("同意拒付成功");
			loadDetail();  // 重新加载页面
		}else{
			showNetworkErrorDialog();
		}
	}

	/**
	 * 单个订课详情
	 * @param event
	 */
	@SuppressWarnings("unused")
	public void onEventMainThread(EndOfDayDetailEvent event){
		// The loading dialog is dismissed before the result is checked, so it closes on failure as
		// well.
		loadingDialog.dismiss();
		if(event!=null && 200 == event.getCode()){
			detailInfo = (TEndofdayDetailQueryInfoBean) event.getData();
			if(null != detailInfo)
			{
				// The failure placeholder is set first, so it stays when no avatar URL is given or
				// until the thumbnail arrives.
				tutorImage.setImageResource(R.drawable.failed_to_load);
				if(detailInfo.getPersonsmallhead()!=null)
				{
					tutorImage.setTag(detailInfo.getPersonsmallhead());
					// The source tag passed here is what the two image handlers filter on, and the
					// URL tag set on the line before is how they find this view.
					imageCacheManager.displayThumbnail(tutorImage, detailInfo.getPersonsmallhead(), "ActivityDailyDetail", "?imageMogr2/thumbnail/20000@");
				}
				// Each optional value below is written only when non-null, so a missing field
				// keeps whatever text the layout already has.
				nameText.setText(emptyIfNull(detailInfo.getPersonnickname()));  // 昵称
				Long unitPrice = detailInfo.getCourseunitprice();  // 上课费
				if(null != unitPrice){
					salaryText.setText("￥"+unitPrice+"/课时");
				}
				Long diaryTime = detailInfo.getCreatetime();  // 上课时间
				if(null != diaryTime){
					SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm"); 
					timeText.setText(sdf.format(new Date(diaryTime)));
				}
				subjectText.setText(typeUtils.getFirstName(emptyIfNull(detailInfo.getTeachingsubject())));  // 科目
				SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
				Long signInTime = detailInfo.getSignin();  // 签到时间
				if(null != signInTime){
					signInText.setText(sdf.format(new Date(signInTime))+"签到");
				}
				Long signOffTime = detailInfo.getSignout();  // 签退时间
				if(null != signOffTime){
					signOutText.setText(sdf.format(new Date(signOffTime))+"签退");
				}
				// The class hour count fills two views, the bare number and the "完成N课时" text.
				Long courseHourNum = detailInfo.getClasshour();  // 完成课时
				if(null != courseHourNum){
					hourPriceText.setText(String.valueOf(courseHourNum));
					finishedHoursText.setText("完成"+courseHourNum+"课时");
				}
				Long finishedHourNum = detailInfo.getCompleteclasshour();
				Long remainingHourNum = detailInfo.getTotalclasshour();
				// A missing completed count is treated as 0, so the remaining count equals the
				// total; for example, total 20 with no completed value shows "20".
				if(null == finishedHourNum){
					finishedHourNum = 0L;
				}
				if(null != finishedHourNum && null != remainingHourNum){
					try{
						// Remaining is total minus completed, so total 20 with 6 completed shows
						// "14"; the progress bar receives the same two values.
						remainingHoursText.setText(String.valueOf(remainingHourNum-finishedHourNum));  // 剩余课时
					} catch (Exception e){
						remainingHoursText.setText("0");
					}
					progressBar.setProgress(remainingHourNum, finishedHourNum);
				}
				String evaluation = detailInfo.getCurriculumevaluations();  // 授课评语
				evaluationText.setText(emptyIfNull(evaluation));
				// The Double amounts are shown through String.valueOf, so 150.0 appears as
				// "150.0".
				Double totalPrice = detailInfo.getOrdersremainingamount();  // 剩余金额
				if(null != totalPrice){
					totalPriceText.setText(String.valueOf(totalPrice));
				}
				Double price = detailInfo.getAmountpayable();  // 应付金额
				if(null != price){
					priceText.setText(String.valueOf(price));
				}
				String payStatus = emptyIfNull(detailInfo.getPaymentstatus());  // 订单状态
				if(! "".equals(payStatus))
				{
					// Subtracting 48, the code of '0', turns the first status character into its
					// digit, which indexes the seven labels from 0 to 6; for example "1" gives 1,
					// "家长已结算".
					int status = payStatus.charAt(0)-48;
					statusText.setText(labels[status]);  // 显示单个订课的信息
					// Status 0 leaves the button as the layout defines it. Statuses 1 and 6
					// collect payment, and 3 agrees to the refusal; 2, 4 and 5 hide the button.
					if(0 == status){ // 等待结算中
						
					} else if(1 == status){  // 家长已结算
						submitButton.setVisibility(View.VISIBLE);
						submitButton.setText("领款");
						submitButton.setOnClickListener(submitClickListener);
					} else if(3 == status){  // 家长拒绝结算
						submitButton.setVisibility(View.VISIBLE);
						submitButton.setText("同意拒付");
						submitButton.setOnClickListener(retryClickListener);
					} else if(6 == status){  // 领款失败
						submitButton.setVisibility(View.VISIBLE);
						submitButton.setText("重新领款");
						submitButton.setOnClickListener(submitClickListener);
					} else{
						submitButton.setVisibility(View.GONE);
					}
				}
			}
		}else{
			showNetworkErrorDialog();
		}
	}

	// 页面状态
	private final String[] labels = {"等待结算中", "家长已结算", "结算成功", "家长拒绝结算", "老师同意拒绝结算", "课时费打款中", "领款失败"};

	/**
	 * @Description 生命周期
	 */
	@Override
	protected void onPause() {
		// Forwards the pause and resume lifecycle calls to Baidu Mobile Statistics for page
		// tracking.
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

}
