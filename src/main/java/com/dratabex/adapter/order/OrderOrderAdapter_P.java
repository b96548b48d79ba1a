/*
 * Drives the order-placing screen as a one-row adapter: edit inflates the editable form and wires
 * its inputs and buttons, and bindTutorInfo or bindParentOrder then fill it. onDeleteMode inflates
 * the layout for the finished view, whose number, date and status showOrderStatus fills. The
 * tutor's subjects live in three parallel arrays of codes, names and checked flags; check redraws
 * the chosen ones and joinCheckedSubjectCodes turns them back into a code string. A Timer started
 * by bindTutorInfo runs refreshTask every second until cancelTimer stops it. Every bind method
 * uses view fields set by edit, so edit must run first.
 */
package com.dratabex.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.rbean.location.LocationBean;
import com.dratabex.rbean.main.order.ParentOrderDetailBean;
import com.dratabex.rbean.main.person.PersonInfoBean;
import com.dratabex.rbean.main.person.TutorDetailInfoBean;
import com.dratabex.view.order.OrderSubjectView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class OrderOrderAdapter_P extends ModeSwitchAdapter {
	
	TutorDetailInfoBean tutorDetail;
	
	PersonInfoBean personInfo;
	LocationBean location;
	
	private ParentOrderDetailBean orderDetail;
	
	private View rootView;
	
	/**
	 * Parallel to subjectCodes and subjectChecked: index i in all three describes the same
	 * subject, and bindTutorInfo sizes all three.
	 */
	String[] subjectNames;
	
	String[] subjectCodes;
	
	boolean[] subjectChecked;
	
	private TextView tutorNameView;
	private TextView personNameView;
	private TextView addressView;
	private TextView orderNumberView;
	private TextView createTimeView;
	private TextView statusView;
	private TextView paperView;
	CheckBox paperCheckBox;
	
	EditText hoursInput;
	EditText priceInput;
	private TextView addHourButton;
	private TextView removeHourButton;
	TextView sumPriceView;
	private LinearLayout subjectContainer;
	private TextView addSubjectButton;
	private TextView saveOrderButton;
	private TextView toPayButton;
	
	Context context;
	private Timer timer;
	
	Handler handler = new PriceHandler(this);
	
	private View.OnClickListener addSubjectListener = new SubjectDialogClick(this);
	
	private View.OnClickListener subjectClickListener = new UncheckItemListener(this);
	
	final void check()
	{
		// Rebuilds the subject row from scratch: each checked subject becomes a view tagged with
		// its Integer array index and sharing one click listener. With nothing checked, the row
		// ends up empty.
		subjectContainer.removeAllViews();
		for(int i = 0; i < subjectChecked.length; ++i)
		{
			if(subjectChecked[i])
			{
				OrderSubjectView orderSubject = new OrderSubjectView(context);
				orderSubject.setSubject(subjectNames[i]);
				orderSubject.setTag(i);
				orderSubject.setOnClickListener(subjectClickListener);
				subjectContainer.addView(orderSubject);
			}
		}
	}

	public OrderOrderAdapter_P(Context context)
	{
		this.context = context;
		timer = new Timer();
	}

	private int getLayoutId() {
		// Mode 1 gives the read-only layout, 2 the editable order form and 4 the finished-order
		// layout; any other mode leaves 0.
		int layoutId = 0;
		switch (mode) {
		case 1:
			layoutId = R.layout.orders_noedit;
			break;
		case 2:
			layoutId = R.layout.orders_order;
			break;
		case 4:
			layoutId = R.layout.orders_order_finish;
			break;
		}
		return layoutId;
	}

	// 已选科目的编码，以逗号连接
	static String joinCheckedSubjectCodes(OrderOrderAdapter_P adapter)
	{
		String codes = "";
		for(int i = 0; i < adapter.subjectChecked.length; ++i)
		{
			if(adapter.subjectChecked[i])
			{
				// Each code is prefixed with a comma and the leading one is cut off at the end, so
				// checked codes 3 and 7 give ",3,7" and then "3,7"; with none checked the result
				// is empty.
				codes = codes + "," + adapter.subjectCodes[i];
			}
		}
		return codes.length() != 0 ? codes.substring(1) : codes;
	}

	@Override
	public final void onBrowseMode()
	{
		// 获得布局
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
	}

	public final void bindParentOrder(ParentOrderDetailBean orderDetail)
	{
		this.orderDetail = orderDetail;
		
		tutorNameView.setText(this.orderDetail.getTutorname());
		priceInput.setText(String.valueOf(this.orderDetail.getTeachunitprice()));
		String teachingSubjectString = this.orderDetail.getTeachsubject();
		TutorTypeUtils tutorTypeUtils = new TutorTypeUtils(context);
		String subjectText = tutorTypeUtils.joinNames(teachingSubjectString, ",");
		// Switches the form to read-only: the editing buttons are hidden and both inputs disabled.
		saveOrderButton.setVisibility(View.GONE);
		addSubjectButton.setVisibility(View.GONE);
		addHourButton.setVisibility(View.GONE);
		removeHourButton.setVisibility(View.GONE);
		hoursInput.setText(String.valueOf(this.orderDetail.getTotal()));
		hoursInput.setEnabled(false);
		priceInput.setEnabled(false);
		sumPriceView.setText(this.orderDetail.getTotalprice() + "元");
		TextView singleSubject = new TextView(context);
		singleSubject.setTextColor(Color.BLACK);
		singleSubject.setText(subjectText);
		// The joined names are appended as one plain text line without clearing subjectContainer
		// first.
		subjectContainer.addView(singleSubject);
	}
	
	public final void bindPersonInfo(PersonInfoBean personInfo)
	{
		this.personInfo = personInfo;
		personNameView.setText(personInfo.getNickname());
		// A missing home location throws NullPointerException here.
		addressView.setText(personInfo.getHomebean().getAddress());
		addressView.setOnClickListener(new LocationClickListener(this));
		// The home location is also kept in location; updateLocation later replaces it both on
		// personInfo and here.
		this.location = personInfo.getHomebean();
	}
	
	public final void bindTutorInfo(TutorDetailInfoBean tutorDetail)
	{
		this.tutorDetail = tutorDetail;
		tutorNameView.setText(this.tutorDetail.getNickname());
		priceInput.setText(String.valueOf(this.tutorDetail.getSalary()));
		// Hours default to 30 whenever a tutor is bound, replacing any earlier input.
		hoursInput.setText("30");
		String teachingSubjectString = this.tutorDetail.getTeachingsubject();
		TutorTypeUtils tutorTypeUtils = new TutorTypeUtils(context);
		subjectCodes = TutorTypeUtils.splitByDelimiter(teachingSubjectString, ",");
		subjectNames = new String[subjectCodes.length];
		// The subject arrays are rebuilt from the tutor's comma-separated codes with every subject
		// unchecked, discarding any earlier selection.
		subjectChecked = new boolean[subjectCodes.length];
		for(int i = 0; i < subjectCodes.length; ++i)
		{
			subjectNames[i] = tutorTypeUtils.getFirstName(subjectCodes[i]);
			subjectChecked[i] = false;
		}
		// Starts refreshTask at once and then every 1000 ms on the Timer's own background thread;
		// a second call, or any call after cancelTimer, makes schedule throw
		// IllegalStateException.
		timer.schedule(refreshTask, 0L, 1000L);
	}
	
	public final void updateLocation(String address, Double latitude, Double longitude)
	{
		LocationBean bean = new LocationBean();
		bean.setAddress(address);
		bean.setLongitude(longitude);
		bean.setLatitude(latitude);
		// Needs bindPersonInfo to have run; otherwise personInfo is null and this throws.
		personInfo.setHomebean(bean);
		location = bean;
		
		// The text is only refreshed when edit has already found the address view.
		if(addressView != null)
		{
			addressView.setText(location.getAddress());
		}
	}
	
	@Override
	final void onDeleteMode()
	{
		// 获得布局
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		// 初始化控件
		orderNumberView = (TextView) rootView
				.findViewById(R.id.orders_pay_ordernumber);
		createTimeView = (TextView) rootView
				.findViewById(R.id.orders_pay_createtime);
		statusView = (TextView) rootView.findViewById(R.id.orders_pay_status);
	}
	
	public final void showOrderStatus(ParentOrderDetailBean orderDetail)
	{
		if(null != orderDetail)
		{
			// Only mode 4 shows status; each view is checked because onDeleteMode may not have
			// run, or findViewById may have found no such view.
			if(mode == 4)
			{
				if (createTimeView != null) {
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
					createTimeView
							.setText(dateFormat
									.format(new Date(orderDetail.getCreatetime()
											.longValue())));
				}
				// 设置编号
				if (orderNumberView != null) {
					orderNumberView.setText(orderDetail.getOrdersnumber());
				}
				// 设置课时状态
				if (statusView != null) {
					// The same code-to-label table is built on each call; an unlisted status code
					// yields null text.
					Map<String, String> statusMap = new HashMap<String, String>();
					statusMap.put("0", "未付款");
					statusMap.put("1", "已付款");
					statusMap.put("2", "安排上课时间");
					statusMap.put("3", "上课中");
					statusMap.put("4", "上课完成");
					statusMap.put("5", "评论");
					statusMap.put("6", "老师接单");
					statusMap.put("7", "老师拒单");
					statusMap.put("8", "等待家长确认");
					statusMap.put("9", "家长确认付款");
					statusMap.put("10", "家长中断订单");
					statusMap.put("11", "家长中断订单确认付款");
					statusView.setText(statusMap.get(orderDetail.getStatus()));
				}
			}
		}
	}
	
	public final void hideSaveButton()
	{
		if(saveOrderButton != null)
		{
			saveOrderButton.setVisibility(View.GONE);
		}
	}
	
	@Override
	void edit()
	{
		// 获得布局
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		
		// 初始化控件
		toPayButton = (TextView)rootView.findViewById(R.id.orders_order_topay);
		toPayButton.setOnClickListener(new PayNowClickListener(this));
		
		hoursInput = (EditText)rootView.findViewById(R.id.orders_order_hours);
		priceInput = (EditText)rootView.findViewById(R.id.orders_order_price);
		addHourButton = (TextView)rootView.findViewById(R.id.orders_order_addhour);
		removeHourButton = (TextView)rootView.findViewById(R.id.orders_order_removehour);
		sumPriceView = (TextView)rootView.findViewById(R.id.orders_order_sumprice);
		saveOrderButton =  (TextView)rootView.findViewById(R.id.orders_order_saveorder);
		addSubjectButton =  (TextView)rootView.findViewById(R.id.orders_order_addsubject);
		subjectContainer = (LinearLayout)rootView.findViewById(R.id.orders_order_subject);
		tutorNameView = (TextView)rootView.findViewById(R.id.orders_order_tutorname);
		personNameView = (TextView)rootView.findViewById(R.id.orders_order_personname);
		addressView = (TextView)rootView.findViewById(R.id.orders_order_address);
		paperView = (TextView)rootView.findViewById(R.id.orders_order_paper);
		paperCheckBox = (CheckBox)rootView.findViewById(R.id.orders_order_paperbutton);
		paperView.setOnClickListener(new BuyPaperClickListener(this));
		// The paper option starts checked each time the form is inflated.
		paperCheckBox.setChecked(true);
		
		addSubjectButton.setOnClickListener(addSubjectListener);
		addHourButton.setOnClickListener(new IncreaseCountListener(this));
		removeHourButton.setOnClickListener(new DecreaseCountListener(this));
		saveOrderButton.setOnClickListener(new SaveOrderClickListener(this));
	}
	
	/**
	 * Field initialisers run before the constructor body, so this task exists before bindTutorInfo
	 * can schedule it.
	 */
	private TimerTask refreshTask = new RefreshMessageTask(this);
	
	public final void cancelTimer()
	{
		// Cancelling discards the scheduled task and leaves the Timer unusable; a later
		// bindTutorInfo cannot restart it.
		timer.cancel();
	}

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return rootView;
	}
}
