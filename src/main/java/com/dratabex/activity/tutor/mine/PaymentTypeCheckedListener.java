/*
 * Switches between two account forms as the radio selection changes. The checked button gets white
 * text, the other gets the main word colour, and only the matching account layout stays visible
 * while the other is GONE.
 */
package com.dratabex.activity.tutor.mine;

import android.view.View;
import android.widget.RadioGroup;

import com.hzganggangedu.student.R;

final class PaymentTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
	private final UpdatePaymentMethodActivity activity;

	PaymentTypeCheckedListener(UpdatePaymentMethodActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup arg0, int checkedID) {
		switch (checkedID) {
		// The first radio button shows alipayAccountLayout and hides bankAccountLayout.
		case R.id.add_account_radiobutton1:
			activity.alipayRadio.setTextColor(activity.getResources().getColor(
					R.color.white));
			activity.bankRadio.setTextColor(activity.getResources().getColor(
					R.color.color_word_main));
			activity.alipayAccountLayout.setVisibility(View.VISIBLE);
			activity.bankAccountLayout.setVisibility(View.GONE);
			break;
		// The second radio button does the reverse and shows bankAccountLayout.
		case R.id.add_account_radiobutton2:
			activity.alipayRadio.setTextColor(activity.getResources().getColor(
					R.color.color_word_main));
			activity.bankRadio.setTextColor(activity.getResources().getColor(
					R.color.white));
			activity.alipayAccountLayout.setVisibility(View.GONE);
			activity.bankAccountLayout.setVisibility(View.VISIBLE);
			break;
		// Any other id leaves the colours and layouts unchanged.
		default:
			break;
		}
	}
}
