/*
 * Click handler for paying at once. It first checks that the agreement box is ticked, then
 * validates price, hours and subjects from the adapter's inputs. It builds a ParentAddOrderBean
 * marked as paid and passes it to the listener's payOrder.
 */
package com.dratabex.adapter.order;

import android.view.View;
import android.widget.Toast;

import com.dratabex.rbean.main.order.ParentAddOrderBean;

/** 立即支付相关 */
final class PayNowClickListener implements View.OnClickListener {
	final OrderOrderAdapter_P adapter;

	PayNowClickListener(OrderOrderAdapter_P adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		if (!adapter.paperCheckBox.isChecked()) {
			Toast.makeText(adapter.context, "请阅读并同意《购买协议》", 500).show();
			return;
		}
		// With a listener but no tutorDetail, payOrder receives null and the listener decides what
		// follows; with no listener the click ends silently.
		if ((null == adapter.listener) || (null == adapter.tutorDetail)) {
			if (null != adapter.listener) {
				adapter.listener.payOrder(null);
			}
			return;
		}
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
		// Both inputs must parse: price 80 with hours 3 gives 240.0, while hours "2.5" fails the
		// Long parse and shows the amount error.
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
		// Ispay "1" is the only field that differs from the bean SaveOrderClickListener builds.
		bean.setIspay("1");
		adapter.listener.payOrder(bean);
	}
}
