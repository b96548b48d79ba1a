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

	PaymentConfirmClickListener(AddPaymentMethodActivity	a, MyDialog d)
	{
			activity	=	a;
			dialog	=	d;
	}

	@Override
	public	final	void	onClick(View	v)
	{
		if (activity.submitListener != null)
		{
			activity.submitListener.addPaymentAccount(activity.accountName,
					activity.accountNumber, activity.accountHolder, activity.bankProvince, activity.bankCity,
					activity.paymentType);
		}
		activity.loadingDialog.show();
		dialog.dismiss();
	}
}
