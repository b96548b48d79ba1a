/*
 * Request that adds an address code and a token to the client fields inherited from
 * BaseClientInfoBean, with plain accessors only.
 */
package com.dratabex.rbean.main.tutor.homepage;

import com.dratabex.rbean.BaseClientInfoBean;

public class PSpecialInfoListReqBean extends BaseClientInfoBean {


	/**
	 * 查询专家分类
	 */
	private String addresscode;
	private String token;

	public String getAddresscode() {
		return addresscode;
	}

	public String getToken() {
		return token;
	}

	public void setAddresscode(String addresscode) {
		this.addresscode = addresscode;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
