/*
 * Request for a paged search of tutors near a point, carrying a latitude and longitude pair, an
 * address code and address text, and a token. The bean checks neither which of these are filled
 * nor whether the coordinates are in range.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

public class TutorFindNearbyQueryReqBean extends BaseClientInfoBean {
	/**
	 * Double wrappers, so an unset coordinate is null rather than 0.0, which would be a real
	 * position.
	 */
	private Double latitude;
	private Double longitude;
	
	private Long offset;
	private Long count;
	private String token;
	private String addresscode;
	private String address;
	
	public String getAddress() {
		return address;
	}
	public String getAddresscode() {
		return addresscode;
	}
	public Long getCount() {
		return count;
	}
	public Double getLatitude() {
		return latitude;
	}
	public Double getLongitude() {
		return longitude;
	}
	public Long getOffset() {
		return offset;
	}
	public String getToken() {
		return token;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}
	public void setCount(Long count) {
		this.count = count;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public void setOffset(Long offset) {
		this.offset = offset;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
