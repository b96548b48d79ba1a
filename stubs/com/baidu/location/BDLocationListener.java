// Stand-in for the Baidu location SDK's listener interface: told each location that
// LocationClient reports.
package com.baidu.location;

/**
 * 定位结果监听
 */
public interface BDLocationListener {

	/** 收到一次定位结果（主线程） */
	void onReceiveLocation(BDLocation location);
}
