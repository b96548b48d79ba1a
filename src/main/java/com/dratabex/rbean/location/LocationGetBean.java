/*
 * Holds only a coordinate pair under the short names lon and lat, with no address. Both stay null
 * until they are set.
 */
package com.dratabex.rbean.location;

import java.io.Serializable;

/**
 * 定位服务返回的经纬度。
 */
public class LocationGetBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 经度 */
	private Double lon;

	/** 纬度 */
	private Double lat;

	public Double getLon() {
		return lon;
	}

	public void setLon(Double lon) {
		this.lon = lon;
	}

	public Double getLat() {
		return lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}
}
