// Stand-in for the Baidu location SDK's client. There is no location service here: each
// requestLocation() reports, on the main looper, the place given by the system properties
// location.lat, location.lon, location.addr, location.city, location.citycode (and
// location.province, location.district), defaulting to a fixed place in Hangzhou.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位客户端：start 之后每次 requestLocation 向已注册的监听者报告一次设定的位置。
 */
public class LocationClient {

	/** 默认位置：杭州 */
	static final String DEFAULT_LAT = "30.259243";
	static final String DEFAULT_LON = "120.219372";
	static final String DEFAULT_ADDR = "浙江省杭州市";
	static final String DEFAULT_PROVINCE = "浙江省";
	static final String DEFAULT_CITY = "杭州市";
	static final String DEFAULT_CITY_CODE = "179";

	/** 无法定位（设定的坐标不是数字） */
	static final int TYPE_NO_FIX = 62;

	private final Context context;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private LocationClientOption option = new LocationClientOption();
	private boolean started = false;

	public LocationClient(Context context) {
		this.context = context;
	}

	public synchronized void registerLocationListener(BDLocationListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public synchronized void setLocOption(LocationClientOption option) {
		if (option != null) {
			this.option = option;
		}
	}

	public synchronized void start() {
		started = true;
	}

	/**
	 * 请求一次定位，结果在主线程交给每个监听者。
	 *
	 * @return 0 已请求；1 未 start，不定位
	 */
	public int requestLocation() {
		final List<BDLocationListener> targets;
		synchronized (this) {
			if (!started) {
				return 1;
			}
			targets = new ArrayList<BDLocationListener>(listeners);
		}
		final BDLocation location = readLocation();
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				for (BDLocationListener listener : targets) {
					listener.onReceiveLocation(location);
				}
			}
		});
		// Returns 0 even when no listener is registered, unlike the Baidu client, which answers 2
		// in that case; the fix is then posted to an empty list.
		return 0;
	}

	/** 按系统属性组装一次定位结果 */
	static BDLocation readLocation() {
		BDLocation location = new BDLocation();
		try {
			location.setLatitude(Double.parseDouble(System.getProperty("location.lat", DEFAULT_LAT).trim()));
			location.setLongitude(Double.parseDouble(System.getProperty("location.lon", DEFAULT_LON).trim()));
			location.setLocType(BDLocation.TypeGpsLocation);
		} catch (NumberFormatException e) {
			location.setLocType(TYPE_NO_FIX);
			return location;
		}
		location.setAddrStr(System.getProperty("location.addr", DEFAULT_ADDR));
		location.setProvince(System.getProperty("location.province", DEFAULT_PROVINCE));
		location.setCity(System.getProperty("location.city", DEFAULT_CITY));
		location.setCityCode(System.getProperty("location.citycode", DEFAULT_CITY_CODE));
		location.setDistrict(System.getProperty("location.district", ""));
		return location;
	}
}
