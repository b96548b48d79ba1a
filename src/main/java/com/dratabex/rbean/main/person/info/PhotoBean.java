/*
 * Plain holder of a photo's URL, title and description strings.
 */
package com.dratabex.rbean.main.person.info;

/**
 * Does not implement Serializable, so Java serialization throws NotSerializableException for it,
 * whether it is written alone or reached from a serializable object.
 */
public class PhotoBean {
	/**
	 * URL
	 */
	private String photourl;
	/**
	 * 标题
	 */
	private String phototitle;
	
	/**
	 * 描述
	 */
	private String photodescription;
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
