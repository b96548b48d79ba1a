/*
 * Recommendation list request carrying a token, an address and its code, a latitude/longitude
 * pair, and count/offset paging values, on top of BaseClientInfoBean. Every field is a reference
 * type and stays null until its setter is called.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeachRecommendListReqBean extends BaseClientInfoBean {
	private String token;
	/**
	 * addresscode and address are separate strings; nothing here derives one from the other.
	 */
	private String addresscode;
	private String address;
	/**
	 * Coordinates and paging values are boxed, so each can be null to mean not supplied; any code
	 * that unboxes them must check for null first or it gets a NullPointerException.
	 */
	private Double latitude;
	private Double longitude;
	private Long count;
	private Long offset;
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
