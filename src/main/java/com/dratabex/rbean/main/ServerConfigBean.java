/*
 * Holds configuration received from the server: a public key and its version number, the latest
 * client's URL and MD5, update version counters for the subject and open-city lists, an upgrade
 * level and text, and three server base URLs. It answers IRespBean itself rather than through
 * BaseRespBean. It returns itself as the entity and a fixed success code, and has no paging or
 * error data.
 */
package com.dratabex.rbean.main;

import com.dratabex.rbean.IRespBean;

public class ServerConfigBean implements IRespBean {

	private String publickey;
	private String keyvernum;
	private String latestversionurl;
	private String latestversionmd5;
	private Long subject_last_updatever;
	private Long open_city_last_updatever;
	private Long upgradelevel;
	private String upgradecontent;
	private String imageservurl;
	private String cometservurl;
	private String mainservurl;

	@Override
	public Object getBeanEntity() {
		// The bean is its own entity, so callers of getBeanEntity get this same object back.
		return this;
	}

	@Override
	public int getCode() {
		// Fixed at 200 whatever was received, so this bean never reports any other code.
		return 200;
	}

	public String getCometServUrl() {
		return cometservurl;
	}

	@Override
	public Long getCount() {
		// No paging data here: the count, the offset below and the error text are all null.
		return null;
	}

	@Override
	public String getErrorcontext() {
		return null;
	}

	public String getImageServUrl() {
		return imageservurl;
	}

	public String getKeyvernum() {
		return keyvernum;
	}

	public String getLatestversionmd5() {
		return latestversionmd5;
	}

	public String getLatestversionurl() {
		return latestversionurl;
	}

	public String getMainServUrl() {
		return mainservurl;
	}

	@Override
	public Long getOffset() {
		return null;
	}

	public Long getOpen_city_last_updatever() {
		return open_city_last_updatever;
	}

	public String getPublickey() {
		return publickey;
	}

	public Long getSubject_last_updatever() {
		return subject_last_updatever;
	}

	public String getUpgradecontent() {
		return upgradecontent;
	}

	public Long getUpgradelevel() {
		return upgradelevel;
	}

	/**
	 * @param cometservurl
	 *            the cometservurl to set
	 */
	public void setCometServUrl(String cometservurl) {
		this.cometservurl = cometservurl;
	}

	/**
	 * @param imageservurl
	 *            the imageservurl to set
	 */
	public void setImageServUrl(String imageservurl) {
		this.imageservurl = imageservurl;
	}

	public void setKeyvernum(String keyvernum) {
		this.keyvernum = keyvernum;
	}

	public void setLatestversionmd5(String latestversionmd5) {
		this.latestversionmd5 = latestversionmd5;
	}

	public void setLatestversionurl(String latestversionurl) {
		this.latestversionurl = latestversionurl;
	}

	/**
	 * @param mainservurl
	 *            the mainservurl to set
	 */
	public void setMainServUrl(String mainservurl) {
		this.mainservurl = mainservurl;
	}

	public void setOpen_city_last_updatever(Long open_city_last_updatever) {
		this.open_city_last_updatever = open_city_last_updatever;
	}

	public void setPublickey(String publickey) {
		this.publickey = publickey;
	}

	public void setSubject_last_updatever(Long subject_last_updatever) {
		this.subject_last_updatever = subject_last_updatever;
	}

	public void setUpgradecontent(String upgradecontent) {
		this.upgradecontent = upgradecontent;
	}

	public void setUpgradelevel(Long upgradelevel) {
		this.upgradelevel = upgradelevel;
	}

}
