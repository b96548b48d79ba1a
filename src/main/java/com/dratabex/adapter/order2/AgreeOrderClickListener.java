/*
 * Opens the unsubscribe-order screen for the complaint whose row position is the clicked view's
 * plain tag, and passes that complaint's order number under the "ordersnumber" extra.
 */
package com.dratabex.adapter.order2;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.dratabex.activity.tutor.mine.ArgeeOrderActivity;

/**
 * 
 * 说明 : 同意退订按钮点击事件监听器
 */
final class AgreeOrderClickListener implements OnClickListener {
	final ComplaintAdapter adapter;
	
	AgreeOrderClickListener(ComplaintAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View view) {
		// The view must carry an Integer plain tag, which ComplaintAdapter.getView sets to the row
		// position.
		int index = (Integer) view.getTag();
		// 同意退订跳转到退订单界面
		Intent intent = new Intent(adapter.context,
				ArgeeOrderActivity.class);
		intent.putExtra("ordersnumber",adapter.getComplaint(index).getOrdersnumber());
		adapter.context.startActivity(intent);
	}
}
