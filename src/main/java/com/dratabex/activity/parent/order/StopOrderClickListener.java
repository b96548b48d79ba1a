/*
 * On click, opens a MyDialog asking to confirm agreeing to the parent's stop request. Its submit
 * button goes to StopOrderConfirmListener, which gets this listener and the dialog.
 */
package com.dratabex.activity.parent.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class StopOrderClickListener implements View.OnClickListener {
	final OrderDetailActivity activity;

	StopOrderClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		MyDialog dialog = new MyDialog(this.activity, (byte) 0);
		dialog.setContentText("确定同意家长终止订单吗？");
		dialog.setSubmitListener(new StopOrderConfirmListener(this, dialog));
		dialog.show();
	}
}
