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
		// Without a listener the click does nothing. Note that latitude is passed before
		// longitude, in showLocation's parameter order.
		if (null != adapter.listener) {
			LocationBean homeLocation = adapter.personInfo.getHomebean();
			adapter.listener.showLocation(homeLocation.getAddress(),
					homeLocation.getLatitude(),
					homeLocation.getLongitude());
		}
	}
}
