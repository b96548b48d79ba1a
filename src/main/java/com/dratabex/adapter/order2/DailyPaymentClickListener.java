/*
 * On a click, sends the agree-to-refuse-payment request for the daily payment id of the complaint
 * at the position held in the clicked view's plain tag, with null as the second argument.
 */
package com.dratabex.adapter.order2;

import android.view.View;
import android.view.View.OnClickListener;

import com.dratabex.edututors.DataCener;

/**
 * 某一条日结的的拒付监听器
 *
 */
final class DailyPaymentClickListener implements OnClickListener{
	final ComplaintAdapter adapter;
	
	DailyPaymentClickListener(ComplaintAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		int index = (Integer) v.getTag();
		// 同意拒付请求接口
		DataCener.getInstance().getNetClient().agreeRefusePayment(adapter.getComplaint(index).getDailypaymentid(),(String) null);
	}
	
}
