// Stand-in for the Baidu location SDK's location result: a plain holder of one fix (coordinates,
// address parts and the fix type).
package com.baidu.location;

/**
 * 一次定位结果
 */
public class BDLocation {

	/** GPS 定位结果 */
	public static final int TypeGpsLocation = 61;

	private double latitude;
	private double longitude;
	private String addrStr;
	private String province;
	private String city;
	private String cityCode;
	private String district;
	private int locType;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public void setAddrStr(String addrStr) {
		this.addrStr = addrStr;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public int getLocType() {
		return locType;
	}

	public void setLocType(int locType) {
		this.locType = locType;
	}
}
