package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 辅导老师查看参与的封装对象
 * @ClassName: TCheckParticipateReqBean 
 *
 */
public class TCheckParticipateReqBean  extends BaseClientInfoBean{

	private String token;	//登陆信息token值
	/**
	 * Boxed, so a missing coordinate stays null rather than 0.
	 */
	private Double longitude;	//经度
	private Double latitude;	//纬度
	private String address;	//地址
	private String addresscode;//地址代码
	/**
	 * offset and count are primitives. When never set they read as 0, so an unset offset cannot be
	 * told apart from a real 0.
	 */
	private long offset;	//查询偏移量
	private long count;		//查询人数限制
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the longitude
	 */
	public Double getLongitude() {
		return longitude;
	}
	/**
	 * @return the latitude
	 */
	public Double getLatitude() {
		return latitude;
	}
	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * @return the addresscode
	 */
	public String getAddresscode() {
		return addresscode;
	}
	/**
	 * @return the offset
	 */
	public long getOffset() {
		return offset;
	}
	/**
	 * @return the count
	 */
	public long getCount() {
		return count;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @param longitude the longitude to set
	 */
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	/**
	 * @param address the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * @param addresscode the addresscode to set
	 */
	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}
	/**
	 * @param offset the offset to set
	 */
	public void setOffset(Long offset) {
		// The Long argument is unboxed into the primitive field, so passing null throws
		// NullPointerException.
		this.offset = offset;
	}
	/**
	 * @param count the count to set
	 */
	public void setCount(Long count) {
		// Same unboxing as setOffset: a null count throws NullPointerException.
		this.count = count;
	}
	
	
}
