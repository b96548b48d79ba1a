/*
 * Carries a version number, a download URL and an MD5 string as plain fields with getters and
 * setters, and adds no logic to BaseRespBean.
 */
package com.dratabex.rbean.main;

import com.dratabex.rbean.BaseRespBean;

public class SelfUpdateRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private Long ver;

	private String url;

	private String md5;

	public String getMd5() {
		return md5;
	}

	public String getUrl() {
		return url;
	}

	public Long getVer() {
		return ver;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVer(Long ver) {
		this.ver = ver;
	}

}
