/*
 * Receives a province and city from the address popup, stores them on the activity and shows both,
 * joined by a space, in locationView.
 */
package com.dratabex.activity.tutor.mine;

import com.dratabex.view.popupwindow.AddressPairSubmitListener;

final class PaymentMethodSubmitListener implements AddressPairSubmitListener {
	private final UpdatePaymentMethodActivity activity;

	PaymentMethodSubmitListener(UpdatePaymentMethodActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void submit(String province, String city) {
		activity.bankProvince = province;
		activity.bankCity = city;
		// An empty city is replaced by the province in the stored value: for ("P", "") bankCity
		// becomes "P", but the label still shows "P ".
		if ("".equals(activity.bankCity)) {
			activity.bankCity = activity.bankProvince;
		}
		activity.locationView.setText(province + " " + city);
	}
}
