/*
 * Shows the activity's region popup at the bottom centre of the add-payment root view, with zero
 * offsets, whenever the option is tapped.
 */
package com.dratabex.activity.tutor.mine;

import android.view.Gravity;
import android.view.View;

import com.hzganggangedu.student.R;

/**
 * 选择地区Popup
 */

final	class	PopupShowClickListener	implements View.OnClickListener
{
	final	AddPaymentMethodActivity activity;

	PopupShowClickListener(AddPaymentMethodActivity act)
	{
		activity	=	act;
	}

	@Override
	public	final	void	onClick(View	v)
	{
		activity.addressPopup.showAtLocation((View) activity.findViewById(R.id.activity_add_payment_method),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
}
