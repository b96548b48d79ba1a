// Stand-in for the Baidu location SDK's request options: a plain holder of the settings the app
// makes (the stand-in client locates once per request whatever they say).
package com.baidu.location;

/**
 * 定位参数
 */
public class LocationClientOption {

	/** 定位模式 */
	public enum LocationMode {
		/** 高精度 */
		Hight_Accuracy,
		/** 低功耗 */
		Battery_Saving,
		/** 仅设备 */
		Device_Sensors
	}

	private LocationMode locationMode = LocationMode.Hight_Accuracy;
	private boolean openGps = false;
	private String coorType = "gcj02";
	private String addrType = null;
	private int scanSpan = 0;
	private boolean isNeedAddress = false;
	private boolean needDeviceDirect = false;

	public void setLocationMode(LocationMode mode) {
		this.locationMode = mode;
	}

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	/** 坐标系，如 bd09ll */
	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}

	/** all：结果带地址 */
	public void setAddrType(String addrType) {
		this.addrType = addrType;
	}

	/** 周期定位间隔（毫秒），小于 1000 时只定位一次 */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	public void setIsNeedAddress(boolean isNeedAddress) {
		this.isNeedAddress = isNeedAddress;
	}

	public void setNeedDeviceDirect(boolean needDeviceDirect) {
		this.needDeviceDirect = needDeviceDirect;
	}
}
