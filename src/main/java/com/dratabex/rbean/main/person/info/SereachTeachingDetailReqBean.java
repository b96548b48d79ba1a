/*
 * Request for one tutor's detail, carrying a token and the publishteachid to look up.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 查找单个家教详细信息
 */
public class SereachTeachingDetailReqBean extends BaseClientInfoBean {
	private String token;
	/**
	 * Primitive long, so a request that never calls setPublishteachid sends 0, not null.
	 */
	private long publishteachid; // 教学id
	
	public long getPublishteachid() {
		return publishteachid;
	}

	
	public String getToken() {
		return token;
	}

	public void setPublishteachid(long publishteachid) {
		this.publishteachid = publishteachid;
	}

	public void setToken(String token) {
		this.token = token;
	}


}
