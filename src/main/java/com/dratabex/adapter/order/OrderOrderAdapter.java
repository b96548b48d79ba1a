/*
 * Shows one order's details in a single-row adapter: the inherited mode picks the layout,
 * onDeleteMode or edit inflates it and points the shared info holder at its fields and buttons,
 * and bindOrder then fills them from the order bean. The holder is created once and reused, and
 * each mode method refills it with the new layout's views. bindOrder must therefore follow one of
 * them, or it fails on a null holder. Numeric status codes stored as strings are turned into
 * labels through a fixed map built in the constructor.
 */
package com.dratabex.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.rbean.main.order.TutorOrderDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 下单Adapter
 * 
 */
public class OrderOrderAdapter extends ModeSwitchAdapter {
	private Context context;

	private TutorOrderDetailBean tutorOrder;
	private View rootView;

	/**
	 * Maps status codes "0" to "11" to display labels; bindOrder looks codes up as strings, so an
	 * unknown code gets null.
	 */
	private Map<String, String> statusMap;

	private OrderInfoHolder infoHolder = null;

	public OrderOrderAdapter(Context context) {
		this.context = context;

		statusMap = new HashMap<String, String>();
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

	/**
	 * 根据模式选择布局
	 */
	private int getLayoutId() {
		// Mode 1 gives the read-only layout, modes 2 and 4 keep the payment layout, and any other
		// mode returns 0.
		int layoutId = R.layout.orders_pay;
		switch (mode) {
		case 1:
			layoutId = R.layout.orders_noedit;
			break;
		case 2:
		case 4:
			break;
		default:
			layoutId = 0;
			break;
		}
		return layoutId;
	}

	/**
	 * 浏览模式
	 */
	@Override
	public final void onBrowseMode() {
		// 获得布局
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
	}

	/**
	 * 绑定订单
	 * 
	 * @param tutorOrder
	 *            老师课单详情Bean
	 */
	public final void bindOrder(TutorOrderDetailBean tutorOrder) {
		this.tutorOrder = tutorOrder;
		// 初始化类型工具类
		TutorTypeUtils tutorTypeUtils = new TutorTypeUtils(context);
		// 设置科目
		infoHolder.subjectView.setText(tutorTypeUtils.joinNames(
				tutorOrder.getTeachsubject(), ","));
		// 设置价格
		infoHolder.priceView.setText(tutorOrder.getTeachunitprice() + "元/课时");
		// Price and total are shown by plain concatenation, so 120 and 24 give "120元/课时" and
		// "24课时".
		infoHolder.hourView.setText(tutorOrder.getTotal() + "课时");
		infoHolder.addressView.setText(tutorOrder.getTeachaddress());
		infoHolder.tutorNameView.setText(tutorOrder.getPersonname());
		infoHolder.tutorPhoneView.setText(tutorOrder.getPersonphone());
		infoHolder.orderNumberView.setText(tutorOrder.getOrdersnumber());
		// 设置创建时间
		final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// The creation time is read as epoch milliseconds and printed as a date in the device's
		// default time zone; a null time throws NullPointerException.
		infoHolder.createTimeView.setText(dateFormat.format(new Date(tutorOrder
				.getCreatetime().longValue())));
		// 设置总价
		infoHolder.sumPriceView.setText("课时总价：" + tutorOrder.getTotalprice() + "元");
		// 设置课时状态
		infoHolder.statusView.setText(statusMap.get(tutorOrder.getStatus()));
		// 已付款时，显示确认按钮
		if ("1".equals(tutorOrder.getStatus())) {
			// Only status "1" shows the confirm button; nothing here hides it again, so it keeps
			// whatever visibility the layout or an earlier bind gave it.
			infoHolder.sureButton.setVisibility(View.VISIBLE);
		}
		// The status is parsed as a number, so a null or non-numeric code throws
		// NumberFormatException before the cancel button is considered; codes 4, 5, 7, 10 and 11
		// hide it.
		int status = Integer.valueOf(tutorOrder.getStatus());
		if (4 == status || 5 == status || 7 == status || 10 == status
				|| 11 == status) {
			infoHolder.cancelButton.setVisibility(View.GONE);
		}
	}

	/**
	 * 删除模式，家长信息
	 */
	@Override
	final void onDeleteMode() {
		// 获得布局
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);

		if (infoHolder == null) {
			// Created only on first use; later mode switches reuse the same holder and overwrite
			// its view fields.
			infoHolder = new OrderInfoHolder(this, (byte) 0);
		}
		((TextView) rootView.findViewById(R.id.orders_pay_info)).setText("家长信息");
		// 初始化控件
		infoHolder.subjectView = (TextView) rootView
				.findViewById(R.id.orders_pay_subject);
		infoHolder.priceView = (TextView) rootView
				.findViewById(R.id.orders_pay_price);
		infoHolder.hourView = (TextView) rootView
				.findViewById(R.id.orders_pay_hour);
		infoHolder.addressView = (TextView) rootView
				.findViewById(R.id.orders_pay_address);
		infoHolder.tutorNameView = (TextView) rootView
				.findViewById(R.id.orders_pay_tutorname);
		infoHolder.tutorPhoneView = (TextView) rootView
				.findViewById(R.id.orders_pay_tutorphone);
		infoHolder.orderNumberView = (TextView) rootView
				.findViewById(R.id.orders_pay_ordernumber);
		infoHolder.createTimeView = (TextView) rootView
				.findViewById(R.id.orders_pay_createtime);
		infoHolder.statusView = (TextView) rootView
				.findViewById(R.id.orders_pay_status);
		infoHolder.sumPriceView = (TextView) rootView
				.findViewById(R.id.orders_pay_sum);
		infoHolder.cancelButton = (TextView) rootView
				.findViewById(R.id.orders_pay_cancel);
		infoHolder.cancelButton.setText("拒单");
		infoHolder.sureButton = (TextView) rootView
				.findViewById(R.id.orders_pay_sure);
		// In this path only the cancel button, relabelled, gets a listener; the confirm button is
		// looked up but left without one.
		infoHolder.cancelButton.setOnClickListener(new OrderConfirmAltClick(
				this));
	}

	/**
	 * 编辑模式
	 */
	@Override
	void edit() {
		// 获得布局
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);

		if (infoHolder == null) {
			infoHolder = new OrderInfoHolder(this, (byte) 0);
		}
		((TextView) rootView.findViewById(R.id.orders_pay_info)).setText("家长信息");

		// 初始化控件
		infoHolder.subjectView = (TextView) rootView
				.findViewById(R.id.orders_pay_subject);
		infoHolder.priceView = (TextView) rootView
				.findViewById(R.id.orders_pay_price);
		infoHolder.hourView = (TextView) rootView
				.findViewById(R.id.orders_pay_hour);
		infoHolder.addressView = (TextView) rootView
				.findViewById(R.id.orders_pay_address);
		infoHolder.tutorNameView = (TextView) rootView
				.findViewById(R.id.orders_pay_tutorname);
		infoHolder.tutorPhoneView = (TextView) rootView
				.findViewById(R.id.orders_pay_tutorphone);
		infoHolder.orderNumberView = (TextView) rootView
				.findViewById(R.id.orders_pay_ordernumber);
		infoHolder.sureButton = (TextView) rootView
				.findViewById(R.id.orders_pay_sure);
		infoHolder.createTimeView = (TextView) rootView
				.findViewById(R.id.orders_pay_createtime);
		infoHolder.statusView = (TextView) rootView
				.findViewById(R.id.orders_pay_status);
		infoHolder.sumPriceView = (TextView) rootView
				.findViewById(R.id.orders_pay_sum);
		infoHolder.cancelButton = (TextView) rootView
				.findViewById(R.id.orders_pay_cancel);
		infoHolder.cancelButton.setText("拒单");
		// Here both buttons are wired: the confirm button to OrderCancelClick and the relabelled
		// cancel button to OrderConfirmClick.
		infoHolder.sureButton.setOnClickListener(new OrderCancelClick(this));
		infoHolder.cancelButton.setOnClickListener(new OrderConfirmClick(this));
	}
}
