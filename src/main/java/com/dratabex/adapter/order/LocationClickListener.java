package com.dratabex.adapter.order;

import android.view.View;

import com.dratabex.rbean.location.LocationBean;

/** 传递家庭地址 */
final class LocationClickListener implements View.OnClickListener {
	final OrderOrderAdapter_P adapter;

	LocationClickListener(OrderOrderAdapter_P adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		// Without a presenter the click does nothing. Note that latitude is passed before
		// longitude, in selectAddress's parameter order.
		if (null != adapter.presenter) {
			LocationBean homeLocation = adapter.personInfo.getHomebean();
			adapter.presenter.selectAddress(homeLocation.getAddress(),
					homeLocation.getLatitude(),
					homeLocation.getLongitude());
		}
	}
}
