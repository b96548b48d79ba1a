/*
 * Serializable element of TStoreDetailBean's photos list that holds one photo's description, title
 * and URL as plain strings with no checks.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * Description:老师照片集合
 *
 */
public class TStoreDetailPhotoListBean implements Serializable{

	/**
	 * Fixed at 1, so stored copies keep deserializing when fields are added; the new fields read
	 * as null.
	 */
	private static final long serialVersionUID = 1L;

	/** 照片描述 */
	private String photodescription;
	/** 照片标题 */
	private String phototitle;
	/** 照片地址 */
	private String photourl;

	public String getPhotodescription() {
		return photodescription;
	}

	public String getPhototitle() {
		return phototitle;
	}

	public String getPhotourl() {
		return photourl;
	}

	public void setPhotodescription(String photodescription) {
		this.photodescription = photodescription;
	}

	public void setPhototitle(String phototitle) {
		this.phototitle = phototitle;
	}

	public void setPhotourl(String photourl) {
		this.photourl = photourl;
	}
}
