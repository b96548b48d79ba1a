/*
 * Single-item adapter that shows one order's payment details as one inflated view. The current
 * mode picks the layout. onDeleteMode and edit inflate it and point the shared OrderInfoHolder at
 * its text views, while onBrowseMode only inflates. bindOrderDetail then fills those holder views
 * from a ParentOrderDetailBean, so one of the two binding calls must come first or holder is still
 * null. getView returns whatever rootView the last mode call built, so each mode switch replaces
 * the view rather than recycling it.
 */
package com.dratabex.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hzganggangedu.student.R;
import com.dratabex.common.TutorTypeUtils;
import com.dratabex.rbean.main.order.ParentOrderDetailBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OrderPayAdapter_P extends ModeSwitchAdapter {

	private Context context;
	/**
	 * Created on the first binding call and then reused; each later onDeleteMode or edit call
	 * repoints its view fields at the newly inflated layout.
	 */
	private OrderInfoHolder holder = null;

	private View rootView;
	

	/**
	 * Maps order status codes, as strings "0" to "11", to the labels written into statusView.
	 */
	private Map<String,String> statusTexts;

	private ParentOrderDetailBean orderDetail;


	public OrderPayAdapter_P(Context context) {
		this.context = context;

		statusTexts = new HashMap<String,String>();
		statusTexts.put("0" , "未付款");
		statusTexts.put("1" , "已付款");
		statusTexts.put("2" , "安排上课时间");
		statusTexts.put("3" , "上课中");
		statusTexts.put("4" , "上课完成");
		statusTexts.put("5" , "评论");
		statusTexts.put("6" , "老师接单");
		statusTexts.put("7" , "老师拒单");
		statusTexts.put("8" , "等待家长确认");
		statusTexts.put("9" , "家长确认付款");
		statusTexts.put("10" , "家长中断订单");
		statusTexts.put("11" , "家长中断订单确认付款");
	}

	/**
	 * Mode 1 gives the non-editable layout and modes 2 and 4 the pay layout; any other mode yields
	 * 0 instead of a layout id.
	 */
	private int getLayoutId() {
		int id = R.layout.orders_pay;
		switch (mode) {
			case 1:
				id = R.layout.orders_noedit;
				break;
			case 2:
			case 4:
				id = R.layout.orders_pay;
				break;
			default:
				id = 0;
		}
		return id;
	}

	@Override
	final void onDeleteMode() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		if (null == holder) {
			holder = new OrderInfoHolder(this, (byte) 0);
		}
		holder.subjectView = (TextView) rootView.findViewById(R.id.orders_pay_subject);
		holder.priceView = (TextView) rootView.findViewById(R.id.orders_pay_price);
		holder.hourView = (TextView) rootView.findViewById(R.id.orders_pay_hour);
		holder.addressView = (TextView) rootView.findViewById(R.id.orders_pay_address);
		holder.tutorNameView = (TextView) rootView.findViewById(R.id.orders_pay_tutorname);
		holder.tutorPhoneView = (TextView) rootView.findViewById(R.id.orders_pay_tutorphone);
		holder.orderNumberView = (TextView) rootView.findViewById(R.id.orders_pay_ordernumber);
		holder.createTimeView = (TextView) rootView.findViewById(R.id.orders_pay_createtime);
		holder.statusView = (TextView) rootView.findViewById(R.id.orders_pay_status);
		holder.sumPriceView = (TextView) rootView.findViewById(R.id.orders_pay_sum);
		holder.cancelButton = (TextView) rootView.findViewById(R.id.orders_pay_cancel);
		// The binding is the same as in edit except for this listener: here the cancel button gets
		// OrderPayAltClickListener, while edit attaches OrderPayClickListener.
		holder.cancelButton.setOnClickListener(new OrderPayAltClickListener(this));
	}

	@Override
	public final void onBrowseMode() {
		// Only inflates. holder is not rebound, so its fields still refer to the views of
		// whichever layout edit or onDeleteMode built last.
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
	}



	@Override
	void edit() {
		rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
		if (null == holder) {
			holder = new OrderInfoHolder(this, (byte) 0);
		}
		holder.subjectView = (TextView) rootView.findViewById(R.id.orders_pay_subject);
		holder.priceView = (TextView) rootView.findViewById(R.id.orders_pay_price);
		holder.hourView = (TextView) rootView.findViewById(R.id.orders_pay_hour);
		holder.addressView = (TextView) rootView.findViewById(R.id.orders_pay_address);
		holder.tutorNameView = (TextView) rootView.findViewById(R.id.orders_pay_tutorname);
		holder.tutorPhoneView = (TextView) rootView.findViewById(R.id.orders_pay_tutorphone);
		holder.orderNumberView = (TextView) rootView.findViewById(R.id.orders_pay_ordernumber);
		holder.createTimeView = (TextView) rootView.findViewById(R.id.orders_pay_createtime);
		holder.statusView = (TextView) rootView.findViewById(R.id.orders_pay_status);
		holder.sumPriceView = (TextView) rootView.findViewById(R.id.orders_pay_sum);
		holder.cancelButton = (TextView) rootView.findViewById(R.id.orders_pay_cancel);
		holder.cancelButton.setOnClickListener(new OrderPayClickListener(this));
	}

	@Override
	public int getCount() {
		// Exactly one row, the whole layout held in rootView.
		return 1;
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no data object; the shown order is passed in through bindOrderDetail instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		return rootView;
	}

	public final void bindOrderDetail(ParentOrderDetailBean orderDetail) {
		this.orderDetail = orderDetail;

		TutorTypeUtils typeUtils = new TutorTypeUtils(context);
		// Subject text comes from TutorTypeUtils.joinNames with a comma as the separator.
		holder.subjectView.setText(typeUtils.joinNames(orderDetail.getTeachsubject(), ","));
		// Units are appended to raw values: unit price 80 shows as 80元/课时, total 12 as 12课时, and a
		// total price of 960 as 课时总价：960元.
		holder.priceView.setText(orderDetail.getTeachunitprice() + "元/课时");
		holder.hourView.setText(orderDetail.getTotal() + "课时");
		holder.addressView.setText(orderDetail.getTeachaddress());
		holder.tutorNameView.setText(orderDetail.getTutorname());
		holder.tutorPhoneView.setText(orderDetail.getTutorphone());
		holder.orderNumberView.setText(orderDetail.getOrdersnumber());
		// Creation time is cut down to a yyyy-MM-dd day, formatted in the device's default time
		// zone.
		holder.createTimeView.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(orderDetail.getCreatetime())));
		holder.sumPriceView.setText("课时总价：" + orderDetail.getTotalprice() + "元");
		holder.statusView.setText(statusTexts.get(orderDetail.getStatus()));

		// String.valueOf lets the status be compared as text whatever its type. Statuses 5, 7, 10
		// and 11 hide the cancel button.
		String status = String.valueOf(orderDetail.getStatus());
		// Nothing here makes the button visible again; only a fresh inflation by a mode call
		// brings back the layout's own visibility.
		if ("5".equals(status) || "7".equals(status) || "10".equals(status) || "11".equals(status))
			holder.cancelButton.setVisibility(View.GONE);
	}

}
