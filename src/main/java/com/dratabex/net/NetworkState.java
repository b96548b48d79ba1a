package com.dratabex.net;

import android.content.Context;

/**
 * 网络状态
 */
public interface NetworkState {

	/**
	 * initialized the network state .
	 */
	public void initialize(Context context);

	/**
	 * get the network state, -1 when it is unknown .
	 */
	public int getState();

	/**
	 * whether the network is WIFI connected .
	 */
	public boolean isWifi();

	/**
	 * whether the network is not WIFI connected .
	 */
	public boolean isMobile();

	/**
	 * whether the network is using proxy .
	 */
	public boolean isUsingProxy();
}
