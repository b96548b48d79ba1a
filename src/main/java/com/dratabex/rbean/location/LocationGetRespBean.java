package com.dratabex.rbean.location;

import com.dratabex.common.f.a_2;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationGetRespBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String loc;

	/**
	 * Reads "x" as longitude and "y" as latitude from the JSON in loc, each passed through a_2.a
	 * first. On a JSONException the bean is returned without them; a bad number throws
	 * NumberFormatException to the caller.
	 */
	public LocationGetBean getBean() {
		LocationGetBean bean = new LocationGetBean();
		try {
			JSONObject json = new JSONObject(this.loc);
			String lonstr = json.getString("x");
			String latstr = json.getString("y");
			lonstr = a_2.a(lonstr);
			latstr = a_2.a(latstr);
			bean.setLon(Double.valueOf(lonstr));
			bean.setLat(Double.valueOf(latstr));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return bean;
	}

	public String getLoc() {
		return loc;
	}

	public void setLoc(String loc) {
		this.loc = loc;
	}
}
