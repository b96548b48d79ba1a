/*
 * Opens a detail screen for a clicked complaint row, chosen by the complaint's problem type. Type
 * "0" opens the order detail with the order number, and type "1" opens the daily settlement detail
 * with the daily payment id.
 */
package com.dratabex.adapter.order2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.hzganggangedu.student.R;
import com.dratabex.activity.parent.order.OrderDetailActivity;
import com.dratabex.activity.tutor.order.ActivityDailyDetail;

/**
 * 
 * 说明 : 投诉单据点击事件监听器
 */
final class ComplaintItemClickListener implements OnClickListener {
	final ComplaintAdapter adapter;

	ComplaintItemClickListener(ComplaintAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		// Reads the keyed tag, not the plain tag, because ComplaintAdapter keeps its view holder
		// in the plain tag.
		int index = (Integer) view.getTag(R.id.action_settings);
		// Any other problem type, including null, makes the click do nothing.
		if("0".equals(adapter.getComplaint(index).getProblemtype())){
			// 投诉的是订单,跳转到订单详情页面
			Intent intent = new Intent(adapter.context,
					OrderDetailActivity.class);
			intent.putExtra("ordersnumber",adapter.getComplaint(index).getOrdersnumber());

			adapter.context.startActivity(intent);
		}else if("1".equals(adapter.getComplaint(index).getProblemtype())){
			// 投诉的是日结,跳转到日结详情页
			Intent intent = new Intent(adapter.context,
					ActivityDailyDetail.class);
			intent.putExtra("endofdayid", adapter.getComplaint(index).getDailypaymentid());
			adapter.context.startActivity(intent);
		}
	}
}
