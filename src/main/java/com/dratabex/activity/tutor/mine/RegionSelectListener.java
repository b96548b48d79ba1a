package com.dratabex.activity.tutor.mine;

import com.dratabex.view.popupwindow.AddressPairSubmitListener;

final class RegionSelectListener implements AddressPairSubmitListener
{
	final	AddPaymentMethodActivity	activity;

	RegionSelectListener(AddPaymentMethodActivity a)
	{
		activity	=	a;
	}

	@Override
	public final void submit(final String province, final String	city) {
        activity.bankProvince = province;
        activity.bankCity=city;
        if("".equals(activity.bankCity)){
            activity.bankCity=activity.bankProvince;
        }
        activity.bankLocationText.setText(province + " " + city);
	}
}
