/*
 * Paged list response that adds to BaseRespBean a list of SearchMinePublishItemBean entries, a
 * count, an offset and a latitude/longitude pair. count and offset are stored as primitives and
 * boxed only when read through the overridden base getters.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

public class SereachMineRecommendListRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private long count;
	private ArrayList<SearchMinePublishItemBean> infobeans;
	/**
	 * Coordinates are primitive doubles, so a response that never sets them reports 0.0, 0.0
	 * rather than null.
	 */
	private double latitude;
	private double longitude;
	private long offset;
	/**
	 * Overrides the base getCount by autoboxing the primitive field, so it never returns null; an
	 * unset count comes back as 0L.
	 */
	@Override
	public Long getCount() {
		return count;
	}
	public ArrayList<SearchMinePublishItemBean> getInfobeans() {
		return infobeans;
	}
	public double getLatitude() {
		return latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	/**
	 * Same boxing as getCount: an unset offset is returned as 0L, never null.
	 */
	@Override
	public Long getOffset() {
		return offset;
	}
	public void setCount(long count) {
		this.count = count;
	}
	public void setInfobeans(ArrayList<SearchMinePublishItemBean> infobeans) {
		this.infobeans = infobeans;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setOffset(long offset) {
		this.offset = offset;
	}
}
