/*
 * Click handler that saves an order without paying. It parses price and hours from the adapter's
 * inputs and checks the total and the chosen subjects. It then builds a ParentAddOrderBean with
 * ispay "0" and hands it to the listener's saveOrder.
 */
package com.dratabex.adapter.order;

import android.view.View;
import android.widget.Toast;

import com.dratabex.rbean.main.order.ParentAddOrderBean;

/** 执行下单流程 */
final class SaveOrderClickListener implements View.OnClickListener {
	final OrderOrderAdapter_P adapter;

	SaveOrderClickListener(OrderOrderAdapter_P adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// 总价
		Double price;
		Long hours;
		try {
			price = Double.valueOf(adapter.priceInput.getText().toString());
			hours = Long.valueOf(adapter.hoursInput.getText().toString());
		} catch (NumberFormatException e) {
			Toast.makeText(adapter.context, "金额错误", 500).show();
			return;
		}
		// A zero or negative total is refused: price 0, or hours -1 with any positive price, shows
		// 金额错误.
		Double money = price * hours;
		if (0 >= money) {
			Toast.makeText(adapter.context, "金额错误", 500).show();
			return;
		}
		// 科目
		String subject = OrderOrderAdapter_P.joinCheckedSubjectCodes(adapter);
		if ((null == subject) || ("".equals(subject))) {
			Toast.makeText(adapter.context, "科目为空", 500).show();
			return;
		}
		ParentAddOrderBean bean = new ParentAddOrderBean();
		// Unlike PayNowClickListener, there is no agreement check and no null test on listener or
		// tutorDetail, so both must be set before this runs.
		bean.setTutorid(adapter.tutorDetail.getTutorid());
		bean.setTutorname(adapter.tutorDetail.getNickname());
		bean.setPersonname(adapter.personInfo.getNickname());
		bean.setTeachsubject(subject);
		bean.setTeachunitprice(price);
		bean.setTotal(hours);
		bean.setTotalprice(money);
		bean.setTeachaddress(adapter.location.getAddress());
		bean.setLongitude(adapter.location.getLongitude());
		bean.setLatitude(adapter.location.getLatitude());
		bean.setIspay("0");
		adapter.listener.saveOrder(bean);
	}
}
