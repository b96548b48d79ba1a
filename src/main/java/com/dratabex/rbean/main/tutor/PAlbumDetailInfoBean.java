/*
 * Serializable record for one photo of a personal album, holding its id, URL, title and brief
 * text, all stored as given.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/*
 * 个人相册详情
 */
public class PAlbumDetailInfoBean implements Serializable{
	/**
	 * Keeping this fixed at 1 keeps the serialized form's version id the same when the class is
	 * rebuilt.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Primitive, so 0 when never set.
	 */
	private long photoid;
	private String photourl;
	private String title;
	private String brief;
	
	public String getBrief() {
		return brief;
	}
	
	public long getPhotoid() {
		return photoid;
	}

	public String getPhotourl() {
		return photourl;
	}

	public String getTitle() {
		return title;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public void setPhotoid(long photoid) {
		this.photoid = photoid;
	}

	public void setPhotourl(String photourl) {
		this.photourl = photourl;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	
}
