/*
 * Keeps one snapshot of connectivity and proxy use, taken from the active network and the
 * http.proxyHost property. The constructor takes the first snapshot, later initialize calls
 * replace it, and the getters only read it.
 */
package com.dratabex.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 设备当前的网络状态，取自 ConnectivityManager 的活动网络；
 * 代理取自系统属性 http.proxyHost。
 */
public final class NetState implements NetworkState {

	/** 未知 */
	public static final int STATE_UNKNOWN = -1;
	/** 无网络 */
	public static final int STATE_NONE = 0;
	public static final int STATE_WIFI = 1;
	public static final int STATE_MOBILE = 2;

	/**
	 * Volatile so that a refresh made on one thread is seen by getters on other threads.
	 */
	private volatile int state = STATE_UNKNOWN;
	private volatile boolean usingProxy = false;

	public NetState(Context context) {
		initialize(context);
	}

	@Override
	public void initialize(Context context) {
		int newState = STATE_UNKNOWN;
		try {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
			// A missing network, or one not yet connected, counts as NONE. Every connected type
			// other than Wi-Fi, Ethernet included, counts as MOBILE.
			if (info == null || !info.isConnected()) {
				newState = STATE_NONE;
			} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				newState = STATE_WIFI;
			} else {
				newState = STATE_MOBILE;
			}
		} catch (Exception e) {
			// 取不到（如没有权限）时保持未知
			e.printStackTrace();
		}
		String proxyHost = System.getProperty("http.proxyHost");
		usingProxy = proxyHost != null && proxyHost.length() > 0;
		// Written after the proxy flag. If the lookup threw, this stays UNKNOWN, so
		// DefaultHttpRequestExecutor retries the lookup on its next call.
		state = newState;
	}

	@Override
	public int getState() {
		return state;
	}

	@Override
	public boolean isWifi() {
		return state == STATE_WIFI;
	}

	@Override
	public boolean isMobile() {
		return state == STATE_MOBILE;
	}

	@Override
	public boolean isUsingProxy() {
		return usingProxy;
	}
}
