/*
 * Confirm handler for the add-account dialog. It sends the account fields already stored on
 * AddPaymentMethodActivity through addTeacherAccounts, shows the activity's loading dialog and
 * dismisses the confirm dialog.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;

import com.dratabex.view.dialog.MyDialog;

/**
 * 添加支付账户确认响应器
 */

final	class	PaymentConfirmClickListener	implements View.OnClickListener
{
	final	AddPaymentMethodActivity	activity;
	final	MyDialog	dialog;

	PaymentConfirmClickListener(AddPaymentMethodActivity	act, MyDialog confirmDialog)
	{
			activity	=	act;
			dialog	=	confirmDialog;
	}

	@Override
	public	final	void	onClick(View	v)
	{
		if (activity.netClient != null)
		{
			// notes and remark carry the province and city that RegionSelectListener stored.
			activity.netClient.addTeacherAccounts(activity.accountType,
					activity.bankName, activity.accountNumber, activity.notes, activity.remark,
					activity.accountPersonName);
		}
		activity.loadingDialog.show();
		dialog.dismiss();
	}
}
