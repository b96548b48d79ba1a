/*
 * Acts as a Baidu BDLocationListener. Each callback that has a location and a live DataCener posts
 * exactly one LocationInfoEvent on the default EventBus, and success is decided by matching the
 * result type against a fixed list.
 */
package com.dratabex.edututors;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dratabex.eventbus.event.location.LocationInfoEvent;
import com.dratabex.rbean.location.LocationInfoBean;

import de.greenrobot.event.EventBus;

/**
 * 定位结果监听：把定位结果转成 LocationInfoBean，记为 DataCener 的当前位置，
 * 再以 LocationInfoEvent 发出。定位失败时沿用 DataCener 里上次的位置发出事件，
 * 等待定位的界面因此总能继续。
 */
final class LocationListenerImpl implements BDLocationListener {

	/** 定位成功的结果类型：GPS、缓存、离线、网络 */
	private static final int[] SUCCESS_TYPES = { 61, 65, 66, 161 };

	/**
	 * @param application 注册监听的应用；位置记在 DataCener，不必保留它
	 */
	LocationListenerImpl(EduParentsApplication application) {
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		DataCener dataCener = DataCener.getInstance();
		// Without a location or a DataCener instance nothing is posted, so subscribers get no
		// event for this callback.
		if (location == null || dataCener == null) {
			return;
		}
		LocationInfoBean info;
		if (isSuccess(location.getLocType())) {
			info = new LocationInfoBean();
			// The time is the local receive time in milliseconds as a string, not a time taken
			// from the SDK.
			info.setTime(String.valueOf(System.currentTimeMillis()));
			info.setLocType(location.getLocType());
			info.setLat(location.getLatitude());
			info.setLon(location.getLongitude());
			info.setAddress(location.getAddrStr());
			info.setCity(location.getCity());
			dataCener.setCurrentLocation(info);
		} else {
			// The event then carries whatever DataCener currently holds, and the stored location
			// is left unchanged.
			info = dataCener.getCurrentLocation();
		}
		LocationInfoEvent event = new LocationInfoEvent();
		event.setLocationInfo(info);
		EventBus.getDefault().post(event);
	}

	private static boolean isSuccess(int locType) {
		// Linear scan of the four codes; any other type counts as failure.
		for (int type : SUCCESS_TYPES) {
			if (type == locType) {
				return true;
			}
		}
		return false;
	}
}
