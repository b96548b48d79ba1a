/*
 * Carries a token and a publishteachid on top of the fields inherited from BaseClientInfoBean;
 * both are plain properties that stay null until they are set.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TPublishTeachInfoDetailReqBean extends BaseClientInfoBean {
	private String token;
	private Long publishteachid;

	public Long getPublishteachid() {
		return publishteachid;
	}

	public String getToken() {
		return token;
	}

	public void setPublishteachid(Long publishteachid) {
		this.publishteachid = publishteachid;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
