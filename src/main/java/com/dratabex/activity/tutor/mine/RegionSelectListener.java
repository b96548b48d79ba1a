/*
 * Takes the province and city picked in the region popup, stores them on AddPaymentMethodActivity
 * as notes and remark for the confirm handler, and shows them in the location label.
 */
package com.dratabex.activity.tutor.mine;

import com.dratabex.view.popupwindow.AddressPairSubmitListener;

final class RegionSelectListener implements AddressPairSubmitListener
{
	final	AddPaymentMethodActivity	activity;

	RegionSelectListener(AddPaymentMethodActivity act)
	{
		activity	=	act;
	}

	@Override
	public final void submit(final String province, final String	city) {
        activity.notes = province;
        activity.remark=city;
        // An empty city falls back to the province: ("X", "") stores remark "X", while the label
        // reads "X " with a trailing space.
        if("".equals(activity.remark)){
            activity.remark=activity.notes;
        }
        activity.bankLocationText.setText(province + " " + city);
	}
}
