/*
 * Lets a tutor fill in an order for a parent (subject, teaching mode, address, unit price, hours
 * and time slots) and submit it with netClient.createOrders. The plus and minus buttons and the
 * seek-bar listeners share the package-visible unitPrice, totalHours, totalPrice and
 * selectTimeLayout fields. They keep the shown totals in step and cap how many time slots can be
 * picked. The address starts from the current location and is replaced by a SelectedLocationEvent.
 * A successful SearchFilterEvent is read as the order result, turned into a text summary, and
 * returned with the order number through setResult.
 */
package com.dratabex.activity.tutor.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.location.SelectedLocationEvent;
import com.dratabex.eventbus.event.tutorinfo.SearchFilterEvent;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.tutor.TeachTimeBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.view.dialog.MyDialog;
import com.dratabex.view.table.SelectTimeLinear;

import java.util.ArrayList;

/**
 * 下单界面
 *
 */
public class ActivityCreateOrder extends BaseActivity {

	Context context;
	private TextView parentNickname;
	private TextView tutorNickname;
	private Spinner subjectSpinner;
	private Spinner teachWaySpinner;

	private TextView addressView;
	TextView unitPriceView;
	TextView totalHoursView;
	TextView totalPriceView;

	private SeekBar unitPriceSeekBar;
	private SeekBar totalHoursSeekBar;

	SelectTimeLinear selectTimeLayout;
	private ArrayAdapter<String> teachWayAdapter;
	private ArrayAdapter<String> subjectAdapter;

	LocationInfoBean location;

	/**
	 * Returns "" for null and the same string otherwise, so callers can call equals or map lookups
	 * without a null check.
	 */
	private static String nullToEmpty(String str) {
		if (str == null)
			str = "";
		else if ("".equals(str))
			str = "";

		return str;
	}

	/**
	 * The price starts at 50 and hours at 0, so totalPrice stays 0 until the first recalculation.
	 */
	int unitPrice = 50;
	int totalHours = 0;
	int totalPrice;
	private String parentName = null;
	private String tutorName = null;
	private String parentPushUserId = null;
	/**
	 * Refilled from the time selector on each commit, so an earlier commit's slots never carry
	 * over.
	 */
	private ArrayList<TeachTimeBean> teachTimes = new ArrayList<TeachTimeBean>();
	private TeacherBasicInfoBean teacherInfo;
	private TutorTypeUtils tutorTypeUtils = null;

	/**
	 * 添加  按钮
	 */
	public void plus(View v) {
		totalHours++;
		totalHoursView.setText(totalHours + "");
		// Recomputed in int arithmetic on each change, e.g. 50 × 3 = 150.
		totalPrice = unitPrice * totalHours;
		totalPriceView.setText(totalPrice + "");
		// The time selector cannot hold more slots than the hour count.
		selectTimeLayout.setMaxHours(totalHours);
	}

	/**
	 * 减少  按钮
	 */
	public void minus(View v) {
		// Hours never drop below zero.
		if (totalHours > 0) {
			totalHours--;
			totalHoursView.setText(totalHours + "");
			totalPrice = unitPrice * totalHours;
			totalPriceView.setText(totalPrice + "");
			selectTimeLayout.setMaxHours(totalHours);
		}
	}

	/**
	 * 提交订单
	 */
	public void commit(View v) {

		// Checks run in order: address, price, subject, hours, time slots. The first failure shows
		// a toast and returns without sending anything.
		String address = nullToEmpty(addressView.getText().toString());
		if (address == null || "".equals(address)) {
			DataCener.showToast(context, "请填写地址！");
			return;
		}

		if (unitPrice == 0) {
			DataCener.showToast(context, "单价不为\"0\"！");
			return;
		}
		Long price = Long.valueOf(unitPrice);

		String subjectCode;
		if (subjectSpinner.getSelectedItem() == null) {
			DataCener.showToast(context, "学习科目不为空！");
			return;
		}

		// The spinner shows short subject names, so the name is mapped back to its code.
		subjectCode = tutorTypeUtils.getCodeByName(nullToEmpty(subjectSpinner.getSelectedItem().toString()));

		String teachingLocation = null;
		if (teachWaySpinner.getSelectedItem() != null)
			teachingLocation = TutorFilterOptions.teachingLocationCodes.get(nullToEmpty(teachWaySpinner.getSelectedItem()
					.toString()))
					+ "";

		if (totalHours == 0) {
			DataCener.showToast(context, "总课时不为\"0\"！");
			return;
		}
		Long hours = Long.valueOf(totalHours);


		if (selectTimeLayout.getTeachTimes() == null || selectTimeLayout.getTeachTimes().size() == 0) {
			DataCener.showToast(context, "请安排上课时间！");
			return;
		}

		// An empty parent push id is replaced by a fixed id string before sending.
		if (parentPushUserId == null || "".equals(parentPushUserId))
			parentPushUserId = "123456789";
		String userId = null;
		if (dataCenter != null)
			userId = dataCenter.getLoginUsername();
		teachTimes.clear();
		teachTimes.addAll(selectTimeLayout.getTeachTimes());
		netClient.createOrders(parentPushUserId, parentName, address, tutorName,
				userId,
				price, subjectCode, teachingLocation, hours,
				teachTimes, Double.valueOf(totalPrice));
	}

	// 触摸屏幕，隐藏输入键盘
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			// On touch-down outside the focused text field the keyboard is hidden. The event is
			// still passed on in every case.
			if (DataCener.isTouchOutsideEditText(v, event)) {
				dataCenter.hideKeyboard(v.getWindowToken());
			}
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_createc_order);
		context = this;
		// Fills in the shared helpers when the base class has not set them.
		if (dataCenter == null)
			dataCenter = DataCener.getInstance();
		if (netClient == null && dataCenter != null)
			netClient = dataCenter.getNetClient();
		if (dataCenter != null) {
			location = dataCenter.getCurrentLocation();
			if (dataCenter.getLoginResponse() != null && dataCenter.getLoginResponse().getInfobean() != null)
				teacherInfo = dataCenter.getLoginResponse().getInfobean();
		}
		Intent intent = getIntent();
		parentName = intent.getStringExtra("parentname");
		parentPushUserId = intent.getStringExtra("parentpushuserid");
		// Requires the login response to carry teacher info, because the nickname is read without
		// a null check.
		tutorName = teacherInfo.getNickname();
		tutorTypeUtils = new TutorTypeUtils(context);

		parentNickname = (TextView) findViewById(R.id.parent_nickname);
		tutorNickname = (TextView) findViewById(R.id.tutor_nickname);
		subjectSpinner = (Spinner) findViewById(R.id.order_subject);
		teachWaySpinner = (Spinner) findViewById(R.id.order_tutor_teachway);
		addressView = (TextView) findViewById(R.id.order_address);
		unitPriceView = (TextView) findViewById(R.id.order_univalence);
		totalHoursView = (TextView) findViewById(R.id.order_total_hour);
		unitPriceSeekBar = (SeekBar) findViewById(R.id.order_univalence_seekbar);
		totalHoursSeekBar = (SeekBar) findViewById(R.id.order_total_hour_seekbar);
		selectTimeLayout = (SelectTimeLinear) findViewById(R.id.select_time);
		totalPriceView = (TextView) findViewById(R.id.order_total_price);

		// 家长  导师
		parentNickname.setText(parentName);
		tutorNickname.setText(tutorName);

		// 学习地点
		teachWayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, TutorFilterOptions.teachingLocations);
		teachWayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		teachWaySpinner.setAdapter(teachWayAdapter);


		// 科目
		ArrayList<String> subjectCodes = DataCener.getInstance().getNameList();

		// 课程全称简称转换
		ArrayList<String> subjectNames = new ArrayList<String>();
		// Converts each non-empty subject into its short name for the spinner.
		for (int i = 0; i < subjectCodes.size(); i++) {
			if (!"".equals(subjectCodes.get(i)) && subjectCodes.get(i) != null)
				subjectNames.add(tutorTypeUtils.getFirstName(subjectCodes.get(i)));
		}

		// 科目下拉框
		subjectAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, subjectNames);
		subjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		if (subjectAdapter != null)
			subjectSpinner.setAdapter(subjectAdapter);

		// 显示当前地址
		if (location != null)
			addressView.setText(location.getAddress());

		// 地址点击事件
		addressView.setOnClickListener(new CreateOrderMapClickListener(this));

		// 单价拖动
		unitPriceSeekBar.setOnSeekBarChangeListener(new CreateOrderHoursSeekBarListener(this));

		// 课时数拖动
		totalHoursSeekBar.setOnSeekBarChangeListener(new CreateOrderQuantitySeekBarListener(this));
	}


	/**
	 * A null location is ignored. Otherwise the address is replaced and stored as the selected
	 * location in DataCener.
	 */
	public void onEventMainThread(SelectedLocationEvent event) {
		if (event.getLocationInfo() != null) {
			LocationInfoBean info = event.getLocationInfo();

			location = info;
			DataCener.getInstance().setSelectedLocation(location);
			addressView.setText(location.getAddress());
		}
	}

	// 下单结果：拼接订单内容并返回给上一个界面
	public void onEventMainThread(SearchFilterEvent event) {
		if (event.getCode() == 200) {
			// CreateOrdersTask 把下单的值放在这些字段里：keyword 地址，userId 单价，subject 新订单号，
			// mobile 科目代码，nickname 上课方式，cityId 总课时，score 总价。
			String place = event.getKeyword();
			Long unitPrice = event.getUserId();
			String orderNumber = event.getSubject();
			String subject = tutorTypeUtils.getFirstName(nullToEmpty(event.getMobile()));
			String teachWayName = null;
			// Reverse lookup from code to display name by comparing string forms. If nothing
			// matches, teachWayName stays null and the summary prints "null".
			for (String name : TutorFilterOptions.teachingLocations) {
				if ((TutorFilterOptions.teachingLocationCodes.get(name) + "").equals(event.getNickname())) {
					teachWayName = name;
					break;
				}
			}
			Long totalHours = event.getCityId();
			Double totalPrice = event.getScore();

			String unitPriceText = "课时单价:" + unitPrice + "元/课时";
			String totalHoursText = "总课时:" + totalHours + "课时";
			String totalPriceText = "总  价:" + totalPrice + "元";
			String teachWay = "上课方式:" + teachWayName;
			String address = "上课地点:" + place;

			// The summary has one item per CRLF-separated line, with the subject first and
			// unlabelled, e.g. "课时单价:50元/课时".
			String ordercontent = subject + "\r\n" + unitPriceText + "\r\n" + totalHoursText + "\r\n" + totalPriceText + "\r\n" + teachWay + "\r\n" + address;

			Intent intent = new Intent();
			intent.putExtra("ordercontent", ordercontent);
			intent.putExtra("ordersNum", orderNumber);
			MyDialog dialog = showDialog("下单成功！");
			dialog.setSubmitListener(new CreateOrderCancelListener(this, dialog));
			// The result is set here, but the activity is not finished in this method; the
			// dialog's submit listener receives the activity.
			setResult(RESULT_OK, intent);
			StatService.onEvent(this, "0003", "createorder", 1);
		} else {
			showNetworkErrorDialog();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with StatService.onResume below so the statistics library can time the page.
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
