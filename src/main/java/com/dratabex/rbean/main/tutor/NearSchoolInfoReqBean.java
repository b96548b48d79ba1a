/*
 * Request for schools near a location, carrying coordinates, a paging offset and count, and a
 * token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class NearSchoolInfoReqBean extends BaseClientInfoBean{

	/**
	 * Primitive doubles default to 0.0, so an unset position reads as latitude 0, longitude 0
	 * rather than as missing.
	 */
	private double latitude;
	private double longitude;
	
	/**
	 * Boxed, unlike the coordinates, so these stay null until set.
	 */
	private Long offset;
	private Long count;
	private String token;
	
	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public Long getOffset() {
		return offset;
	}

	public Long getCount() {
		return count;
	}

	public String getToken() {
		return token;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
