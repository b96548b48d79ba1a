/*
 * Holds one place as text, a code and coordinates. All four fields are nullable and stored as
 * given.
 */
package com.dratabex.rbean.location;

import java.io.Serializable;

/**
 * 位置：地址、地址编码和经纬度。
 */
public class LocationBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String address;

	/** 地址编码 */
	private String addresscode;

	/**
	 * A boxed Double, so a missing coordinate is null; 0.0 would be a real point on the map.
	 */
	private Double latitude;

	private Double longitude;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddresscode() {
		return addresscode;
	}

	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
}
