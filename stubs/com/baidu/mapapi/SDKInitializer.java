// Stand-in for the Baidu map SDK initializer: no map is rendered here, so initialising does nothing.
package com.baidu.mapapi;

import android.content.Context;

/**
 * 地图 SDK 初始化替身。
 */
public class SDKInitializer {

	/** 初始化地图 SDK：无事可做 */
	public static void initialize(Context context) {
	}
}
