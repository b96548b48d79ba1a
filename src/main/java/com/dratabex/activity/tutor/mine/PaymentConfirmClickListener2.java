/*
 * Confirms an account change. When the activity has a net client, it sends updateAccounts with the
 * bank card id, the payment type and the account, bank-location and holder fields the activity
 * collected. It then shows the loading dialog and dismisses the confirmation dialog.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

final class PaymentConfirmClickListener2 implements View.OnClickListener {
	private final UpdatePaymentMethodActivity activity;
	private final MyDialog dialog;

	PaymentConfirmClickListener2(UpdatePaymentMethodActivity activity, MyDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		if (activity.netClient != null) {
			activity.netClient.updateAccounts(activity.accountInfo.getBank_card_id(),
					activity.paymentType, activity.accountName,
					activity.accountNumber, activity.bankProvince,
					activity.bankCity, activity.accountHolder);
		}
		activity.loadingDialog.show();
		dialog.dismiss();
	}
}
