/*
 * Click handler that starts BuyPaperActivity from the owning adapter's context, using a bare
 * intent with no extras or flags, whatever view was clicked.
 */
package com.dratabex.adapter.order;

import android.content.Intent;
import android.view.View;

import com.dratabex.activity.parent.order.BuyPaperActivity;

/** 阅读购买协议 */
final class BuyPaperClickListener implements View.OnClickListener {
	final OrderOrderAdapter_P adapter;

	BuyPaperClickListener(OrderOrderAdapter_P adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(adapter.context, BuyPaperActivity.class);
		adapter.context.startActivity(intent);
	}
}
