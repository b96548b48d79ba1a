/*
 * Holds one advert entry of three strings (title, image URL and jump URL), with plain getters and
 * setters and no validation.
 */
package com.dratabex.rbean.main.tutor.homepage;

import java.io.Serializable;

public class PAdvertsingList implements Serializable {

	/**
	 * Fixed at 1L; changing it stops previously serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private String activitytitle;
	private String imageurl;
	private String jumpurl;

	public String getActivitytitle() {
		return activitytitle;
	}

	public String getImageurl() {
		return imageurl;
	}

	public String getJumpurl() {
		return jumpurl;
	}

	public void setActivitytitle(String activitytitle) {
		this.activitytitle = activitytitle;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public void setJumpurl(String jumpurl) {
		this.jumpurl = jumpurl;
	}

}
