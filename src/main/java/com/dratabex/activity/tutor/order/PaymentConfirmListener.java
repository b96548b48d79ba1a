/*
 * Confirms a withdrawal: it shows the detail page's loading dialog, requests the withdrawal for
 * that page's endOfDayId and paymentInfo, and then closes the confirmation dialog.
 */
package com.dratabex.activity.tutor.order;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class PaymentConfirmListener implements View.OnClickListener {
	final ActivityDailyDetail activity;
	final MyDialog dialog;

	/** Constructor */
	PaymentConfirmListener(ActivityDailyDetail detailActivity, MyDialog confirmDialog) {
		activity = detailActivity;
		dialog = confirmDialog;
	}

	@Override
	public final void onClick(View v) {
		activity.loadingDialog.show();  // 等待
		activity.dataCenter.getNetClient().withdrawMoney(activity.endOfDayId, activity.paymentInfo);  // 领款
		dialog.dismiss();  // 确认退出领款
	}
}
