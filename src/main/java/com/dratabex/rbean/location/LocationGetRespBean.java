package com.dratabex.rbean.location;

import android.util.Base64;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationGetRespBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String loc;

	/**
	 * Reads "x" as longitude and "y" as latitude from the JSON in loc, each Base64-decoded
	 * first. On a JSONException the bean is returned without them; a bad number throws
	 * NumberFormatException to the caller.
	 */
	public LocationGetBean getBean() {
		LocationGetBean bean = new LocationGetBean();
		try {
			JSONObject json = new JSONObject(this.loc);
			String lonstr = json.getString("x");
			String latstr = json.getString("y");
			lonstr = new String(Base64.decode(lonstr, Base64.DEFAULT));
			latstr = new String(Base64.decode(latstr, Base64.DEFAULT));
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
