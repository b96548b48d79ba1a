/*
 * On click, shows the activity's loading dialog and asks the net client again for the detail of
 * its ordersNumber.
 */
package com.dratabex.activity.parent.order;

import android.view.View;

final class RefreshOrderClickListener implements View.OnClickListener {
	final OrderDetailActivity activity;

	RefreshOrderClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.loadingDialog.show();
		this.activity.dataCenter.getNetClient().fetchOrdersDetail(
				this.activity.ordersNumber);
	}
}
