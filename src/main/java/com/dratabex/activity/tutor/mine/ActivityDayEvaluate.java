/*
 * Shows an end-of-day evaluation form for one lesson. onCreate reads an order detail and a
 * teaching-track record from the intent, fills the header views from them and works out the
 * default hour count and total price. The hour count and unit price are shared fields: add, noadd
 * and submit all read them, and each change to the hours rewrites the price as hours times unit
 * price. submit checks the rating and both text fields before handing everything to the network
 * client. The result comes back later as a ReservedEvent, which closes the screen only on code
 * 200.
 */
package com.dratabex.activity.tutor.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.image.ImageLoader;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.tutorinfo.ReservedEvent;
import com.dratabex.rbean.main.tutor.TOrdersDetailInfoBean;
import com.dratabex.rbean.main.tutor.TTeachingTracksInfoBean;
import com.dratabex.rbean.main.tutor.TeachTimeBean;
import com.dratabex.view.bar.StarBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityDayEvaluate extends BaseActivity {

	/** 日期格式 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	/** 时间格式 */
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

	/** 头像 */
	private ImageView avatarImage;
	/** 姓名 */
	private TextView nameText;
	/** 日期 */
	private TextView timeText;
	/** 科目 */
	private TextView subjectText;
	/** 金额 */
	private TextView salaryText;
	/** 签到 */
	private TextView signOnText;
	/** 签退 */
	private TextView signOffText;
	/** 课时 */
	private TextView hourText;
	/** 价钱 */
	private TextView priceText;
	/** 课程内容 */
	private EditText contentEdit;
	/** 评论 */
	private EditText evaluateEdit;
	/** 表现评分 */
	private StarBar starBar;

	/** 订单详情 */
	private TOrdersDetailInfoBean orderDetail;
	/** 上课记录 */
	private TTeachingTracksInfoBean teachingTrack;

	/** 单价 */
	private int unitPrice = 30;
	/** 课时数 */
	private int courseHours = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day_evaluate);

		// Both extras are required. Returning right after finish keeps the code below from
		// dereferencing a missing bean.
		orderDetail = (TOrdersDetailInfoBean) getIntent().getSerializableExtra("bean");
		teachingTrack = (TTeachingTracksInfoBean) getIntent().getSerializableExtra("teach");
		if ((orderDetail == null)||(teachingTrack == null)) {
			finish();
			return;
		}

		avatarImage = (ImageView) findViewById(R.id.day_evaluate_img);
		nameText = (TextView) findViewById(R.id.day_evaluate_name);
		timeText = (TextView) findViewById(R.id.day_evaluate_time);
		subjectText = (TextView) findViewById(R.id.day_evaluate_subject);
		salaryText = (TextView) findViewById(R.id.day_evaluate_salary);
		signOnText = (TextView) findViewById(R.id.day_evaluate_signon);
		signOffText = (TextView) findViewById(R.id.day_evaluate_signoff);
		hourText = (TextView) findViewById(R.id.day_evaluate_hour);
		priceText = (TextView) findViewById(R.id.day_evaluate_price);
		contentEdit = (EditText) findViewById(R.id.day_evaluate_content);
		evaluateEdit = (EditText) findViewById(R.id.day_evaluate_evaluate);

		starBar = (StarBar) findViewById(R.id.day_evaluate_bar);
		// Editing must be enabled here, or the rating that submit requires could never leave zero.
		starBar.enableEditing();

		// 家长信息
		if (orderDetail != null) {
			// When loadBitmap returns null, the bundled placeholder is used, so the avatar view is
			// never left without an image.
			Bitmap bitmap = new ImageLoader().loadBitmap(this, orderDetail.getPersonsmallhead());
			if (bitmap == null)
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mini_avatar_shadow);
			avatarImage.setImageBitmap(bitmap);
			nameText.setText(emptyIfNull(orderDetail.getPersonnickname()));
			Long createtime = orderDetail.getCreatetime();
			if (createtime != null)
				timeText.setText(dateFormat.format(new Date(createtime)));
			// The stored subject code is turned into a display name by
			// TutorTypeUtils.getFirstName.
			String subjectCode = emptyIfNull(orderDetail.getTeachingsubject());
			subjectText.setText(new TutorTypeUtils(this).getFirstName(subjectCode));

			Long coursePrice = orderDetail.getCourseunitprice();
			if (coursePrice != null) {
				salaryText.setText("￥" + coursePrice + "/课时");
				// A price on the order replaces the default of 30. For example, 50 shows "￥50/课时"
				// and makes unitPrice 50.
				unitPrice = Integer.valueOf((int) coursePrice.longValue());
			}
		}

		if (teachingTrack != null) {
			Long signin = teachingTrack.getSignin();
			if (signin != null)
				signOnText.setText(timeFormat.format(new Date(signin)) + "签到");
			Long signout = teachingTrack.getSignout();
			if (signout != null)
				signOffText.setText(timeFormat.format(new Date(signout)) + "签退");
		}
		
		
		// Finds the planned slot whose id matches the track's and turns its length into whole
		// hours, truncated: a slot from 14:00 to 16:30 spans 9,000,000 ms / 3,600,000 = 2. If
		// several slots match, the last one wins. Any exception, such as a null list or null id,
		// leaves courseHours at 1.
		try {
			for (TeachTimeBean timeBean : orderDetail.getTeachplantimes()) {
				if (timeBean.getTeachplantimeid().equals(teachingTrack.getTeachplantimeid())) {
					courseHours = (int)((timeBean.getEndtime() - timeBean.getStarttime()) / (1000 * 60 * 60));
				}
			}
		} catch (Exception e) {
			// 数据不完整时保留默认课时
		}

		// With no order price and no matching slot, this shows "1课时" and "30元".
		hourText.setText(courseHours + "课时");
		priceText.setText(courseHours * unitPrice + "元");
	}

	/**
	 * Any ImageFileEvent, whatever screen it came from, replaces the avatar with the image at the
	 * path in its source. The placeholder is used again if loading fails.
	 */
	public void onEventMainThread(ImageFileEvent event) {
		if (event != null) {
			Bitmap bitmap = new ImageLoader().loadBitmap(this, (String) event.getSource());
			if (bitmap == null)
				bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mini_avatar_shadow);
			avatarImage.setImageBitmap(bitmap);
		}
	}

	/**
	 * 添加课时
	 */
	public void add(View v) {
		// The guard is checked before the increment, so the count can reach 17: at 16 it becomes
		// 17, and then it stops.
		if (courseHours <= 16) {
			courseHours = courseHours + 1;
			hourText.setText(courseHours + "课时");
			priceText.setText(courseHours * unitPrice + "元");
		}
	}

	/**
	 * 减少课时
	 */
	public void noadd(View v) {
		// The count never goes below 1: at 2 it drops to 1, and further taps do nothing.
		if (courseHours >= 2) {
			courseHours = courseHours - 1;
			hourText.setText(courseHours + "课时");
			priceText.setText(courseHours * unitPrice + "元");
		}
	}

	public void onEventMainThread(ReservedEvent event) {
		// Code 200 closes the form. Code 1700 means the settled hours exceed the order's total
		// hours. Any other code gets a retry message.
		if ((event != null) && (200 == event.getCode())) {
			showDialog("评论成功");
			finish();
		} else if (1700 == event.getCode()) {
			showDialog("结算课时量已超出订单总课时量，请重新请求。");
		} else {
			showDialog("当前网络不给力，请重试。");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// StatService.onPause and onResume are called in pairs so page time is recorded for
		// analytics.
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	/**
	 * 处理空指针
	 */
	private static String emptyIfNull(String s) {
		// Returns "" for null and otherwise returns the input unchanged.
		if ((s == null) || ("".equals(s))) {
			return "";
		}
		return s;
	}

	/**
	 * 返回键
	 */
	public void back(View v) {
		finish();
	}

	/**
	 * 日志
	 */
	public void submit(View v) {
		// A null or zero rating stops the submit. The literal 300 is passed straight through as
		// the Toast duration.
		Double starBarNumber = starBar.getRating();
		if ((starBarNumber == null) || (0 == starBarNumber)) {
			Toast.makeText(this, "表现评分为空", 300).show();
			return;
		}
		String contentString = contentEdit.getText().toString();
		if ((contentString == null) || ("".equals(contentString))) {
			Toast.makeText(this, "课程内容为空", 300).show();
			return;
		}
		String evaluateString = evaluateEdit.getText().toString();
		if ((evaluateString == null) || ("".equals(evaluateString))) {
			Toast.makeText(this, "日评为空", 300).show();
			return;
		}
		// Sends the slot id, content, rating, hours as a long, evaluation and total price as a
		// double; 2 hours at 50 sends 100.0. The form stays open until the ReservedEvent arrives.
		dataCenter.getNetClient().submitEndOfDay(teachingTrack.getTeachplantimeid(), contentString, starBarNumber, (long) courseHours,
				evaluateString, (double) (courseHours * unitPrice));
	}
}
