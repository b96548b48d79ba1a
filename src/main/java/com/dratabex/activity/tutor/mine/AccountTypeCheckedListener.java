/*
 * Keeps the account-type radio group on AddPaymentMethodActivity in step with the form. The
 * checked button gets white text while the other returns to the main word color, and only the
 * matching account layout stays visible. It reads and writes the activity's package-visible fields
 * directly, so those views must be assigned before the group reports a change.
 */
package com.dratabex.activity.tutor.mine;

import android.widget.RadioGroup;

import com.hzganggangedu.student.R;

/**
 * 选择账号类型响应器
 */

final	class	AccountTypeCheckedListener	implements	RadioGroup.OnCheckedChangeListener
{
	final	AddPaymentMethodActivity	activity;

	AccountTypeCheckedListener(AddPaymentMethodActivity	act)
	{
		activity	=	act;
	}

	@Override
	public	final	void	onCheckedChanged(RadioGroup	group,	int	checkedId)
	{
		// Any other id, such as -1 when the group is cleared, leaves the views unchanged.
		switch (checkedId)
				{
					case R.id.add_account_radiobutton1:
						activity.alipayRadio.setTextColor(activity.getResources().getColor(R.color.white));
						activity.bankRadio.setTextColor(activity.getResources().getColor(R.color.color_word_main));
						activity.alipayAccountLayout.setVisibility(android.view.View.VISIBLE);
						activity.bankAccountLayout.setVisibility(android.view.View.GONE);
						break;
					case R.id.add_account_radiobutton2:
						activity.alipayRadio.setTextColor(activity.getResources().getColor(R.color.color_word_main));
						activity.bankRadio.setTextColor(activity.getResources().getColor(R.color.white));
						activity.alipayAccountLayout.setVisibility(android.view.View.GONE);
						activity.bankAccountLayout.setVisibility(android.view.View.VISIBLE);
						break;
					default:
					break;
				}
	}
}
