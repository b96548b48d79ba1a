/*
 * Holds one location fix (time, type, accuracy radius, latitude, longitude, speed, satellite
 * count) plus a free-text address. Province, city, district and remainder strings are cut from
 * that address on every get, at the first 省, 市 and 区 markers. A district can also be stored
 * directly through setCityarea, which turns nine Hangzhou district codes into names.
 * getAddressCode maps the district cut from the address back to those codes.
 */
package com.dratabex.rbean.location;

import java.io.Serializable;

public class LocationInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String time = null;

	/**
	 * Numeric fields start at -1 and strings at null, so a value that was never set reads back as
	 * -1 or null rather than 0.
	 */
	private Integer locType = -1;

	private Float radius = -1f;

	private Double lat = -1.0;

	private Double lon = -1.0;

	private Float speed = -1f;

	private Integer satellite = -1;

	private String address = null;

	private String cityarea = null;

	private String city = null;

	private String poi = null;

	private String version = null;

	private boolean cellChangeFlag = false;

	// Cuts a part out of the address, split at the province (省), city (市) and district (区) markers
	private String getarea(int mode) {
		String areastr = "";
		// A null or empty address gives an empty string for every mode.
		if (address != null && !"".equals(address)) {
			// indexOf gives -1 when a marker is missing, so the position becomes 0. Otherwise it
			// points just past the marker, so a substring ending there keeps the marker.
			int province = address.indexOf("省") + 1;
			int city = address.indexOf("市") + 1;
			// Without 市 the city part is empty because city equals province, which keeps the cut
			// points in order.
			if (city == 0)
				city = province;
			// Without 区 the district part is empty in the same way, because area equals city.
			int area = address.indexOf("区") + 1;
			if (area == 0)
				area = city;
			StringBuffer areasb = new StringBuffer();
			// For A省B市C区D (province 2, city 4, area 6): mode 1 gives A省, 2 gives B市, 3 gives A省B市,
			// 4 gives C区, 5 gives A省C区, 6 gives B市C区, 7 gives A省B市C区, and any other mode, such as
			// 8, gives the rest, D.
			switch (mode) {
			case 1:
				areasb.append(address.substring(0, province));
				break;
			case 2:
				areasb.append(address.substring(province, city));
				break;
			case 3:
				areasb.append(address.substring(0, city));
				break;
			case 4:
				areasb.append(address.substring(city, area));
				break;
			case 5:
				areasb.append(address.substring(0, province));
				areasb.append(address.substring(city, area));
				break;
			case 6:
				areasb.append(address.substring(province, area));
				break;
			case 7:
				areasb.append(address.substring(0, area));
				break;
			default:
				areasb.append(address.substring(area));
				break;
			}
			areastr = areasb.toString();
		}
		return areastr;
	}

	public String getAddress() {
		return address;
	}

	/**
	 * Looks up the mode-6 cut of the address (city plus district) among nine Hangzhou district
	 * names; any other value, including the empty result of a missing address, gives an empty
	 * string. The table mirrors the one in setCityarea, so the two need to stay in step.
	 */
	public String getAddressCode() {
		String area = getArea();
		String areacode = "";
		if ("杭州市市辖区".equals(area)) {
			areacode = "330101";
		} else if ("杭州市上城区".equals(area)) {
			areacode = "330102";
		} else if ("杭州市下城区".equals(area)) {
			areacode = "330103";
		} else if ("杭州市江干区".equals(area)) {
			areacode = "330104";
		} else if ("杭州市拱墅区".equals(area)) {
			areacode = "330105";
		} else if ("杭州市西湖区".equals(area)) {
			areacode = "330106";
		} else if ("杭州市滨江区".equals(area)) {
			areacode = "330108";
		} else if ("杭州市萧山区".equals(area)) {
			areacode = "330109";
		} else if ("杭州市余杭区".equals(area)) {
			areacode = "330110";
		}
		return areacode;
	}

	public String getAddressDetail() {
		return getarea(8);
	}

	public String getArea() {
		return getarea(6);
	}

	/**
	 * Cut from the address with mode 2, so the value passed to setCity does not change what this
	 * returns.
	 */
	public String getCity() {
		return getarea(2);
	}

	/**
	 * A stored district, possibly converted from a code by setCityarea, wins; otherwise the
	 * district is cut from the address with mode 4.
	 */
	public String getCityarea() {
		if (cityarea != null && !"".equals(cityarea))
			return cityarea;
		else
			return getarea(4);
	}

	public Double getLat() {
		return lat;
	}

	public Integer getLocType() {
		return locType;
	}

	public Double getLon() {
		return lon;
	}

	public String getPoi() {
		return poi;
	}

	public String getProvince() {
		return getarea(1);
	}

	public String getProvinceCity() {
		return getarea(3);
	}

	public Float getRadius() {
		return radius;
	}

	public Integer getSatellite() {
		return satellite;
	}

	public Float getSpeed() {
		return speed;
	}

	public String getTime() {
		return time;
	}

	public String getVersion() {
		return version;
	}

	public boolean isCellChangeFlag() {
		return cellChangeFlag;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCellChangeFlag(boolean cellChangeFlag) {
		this.cellChangeFlag = cellChangeFlag;
	}

	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * Known Hangzhou district codes are stored as the district name, any other
	 * value is stored as given.
	 * 
	 * @param cityarea
	 */
	public void setCityarea(String cityarea) {
		if ("330101".equals(cityarea)) {
			this.cityarea = "杭州市市辖区";
		} else if ("330102".equals(cityarea)) {
			this.cityarea = "杭州市上城区";
		} else if ("330103".equals(cityarea)) {
			this.cityarea = "杭州市下城区";
		} else if ("330104".equals(cityarea)) {
			this.cityarea = "杭州市江干区";
		} else if ("330105".equals(cityarea)) {
			this.cityarea = "杭州市拱墅区";
		} else if ("330106".equals(cityarea)) {
			this.cityarea = "杭州市西湖区";
		} else if ("330108".equals(cityarea)) {
			this.cityarea = "杭州市滨江区";
		} else if ("330109".equals(cityarea)) {
			this.cityarea = "杭州市萧山区";
		} else if ("330110".equals(cityarea)) {
			this.cityarea = "杭州市余杭区";
		} else {
			// Any other value, null and empty included, is kept as given; for null or empty,
			// getCityarea then falls back to the address.
			this.cityarea = cityarea;
		}
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public void setLocType(Integer locType) {
		this.locType = locType;
	}

	public void setLon(Double lon) {
		this.lon = lon;
	}

	public void setPoi(String poi) {
		this.poi = poi;
	}

	public void setRadius(Float radius) {
		this.radius = radius;
	}

	public void setSatellite(Integer satellite) {
		this.satellite = satellite;
	}

	public void setSpeed(Float speed) {
		this.speed = speed;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
