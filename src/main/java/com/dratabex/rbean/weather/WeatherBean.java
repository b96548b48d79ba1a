/*
 * Holds one weather report entirely as strings: city name and id, two image fields, publish time,
 * two temperatures and a description. Every field is nullable and stored as given, so comparing
 * temperatures or times needs parsing first.
 */
package com.dratabex.rbean.weather;

import java.io.Serializable;

/**
 * 天气接口 weatherinfo 的内容。
 */
public class WeatherBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String city;

	/**
	 * A string rather than a number, so any leading zeros in the id are kept.
	 */
	private String cityid;

	private String img1;

	private String img2;

	/** 发布时间 */
	private String ptime;

	/** 最高温 */
	private String temp1;

	/** 最低温 */
	private String temp2;

	private String weather;

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public String getImg1() {
		return img1;
	}

	public void setImg1(String img1) {
		this.img1 = img1;
	}

	public String getImg2() {
		return img2;
	}

	public void setImg2(String img2) {
		this.img2 = img2;
	}

	public String getPtime() {
		return ptime;
	}

	public void setPtime(String ptime) {
		this.ptime = ptime;
	}

	/**
	 * Returns the text as received; for example, a value such as "28" must be parsed before it can
	 * be compared with getTemp2.
	 */
	public String getTemp1() {
		return temp1;
	}

	public void setTemp1(String temp1) {
		this.temp1 = temp1;
	}

	public String getTemp2() {
		return temp2;
	}

	public void setTemp2(String temp2) {
		this.temp2 = temp2;
	}

	public String getWeather() {
		return weather;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}
}
