/*
 * Runs when the stop dialog is confirmed. It sends agreeStopOrders for the activity's
 * ordersNumber, reached through the parent listener, with an empty second argument, then dismisses
 * the dialog.
 */
package com.dratabex.activity.parent.order;

import android.view.View;

import com.dratabex.edututors.DataCener;
import com.dratabex.view.dialog.MyDialog;

final class StopOrderConfirmListener implements View.OnClickListener {
	final StopOrderClickListener parent;
	final MyDialog dialog;

	StopOrderConfirmListener(StopOrderClickListener parent, MyDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		DataCener.getInstance().getNetClient()
				.agreeStopOrders(this.parent.activity.ordersNumber, "");
		this.dialog.dismiss();
	}
}
