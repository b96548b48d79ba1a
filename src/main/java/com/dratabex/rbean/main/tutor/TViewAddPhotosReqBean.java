/*
 * Request for adding album photos. It carries a list of TViewAddPhotosInfobean, so one call can
 * submit several photos, together with the token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

import java.util.List;

/**
 * 家教：个人中心-我的相册--增加照片
 *
 */
public class TViewAddPhotosReqBean extends BaseClientInfoBean {
	/**
	 * Stays null until setInfobeans is called; the setter stores the given list reference itself,
	 * not a copy.
	 */
	private List<TViewAddPhotosInfobean> infobeans;

	private String token;

	public List<TViewAddPhotosInfobean> getInfobeans() {
		return infobeans;
	}

	public String getToken() {
		return token;
	}

	public void setInfobeans(List<TViewAddPhotosInfobean> infobeans) {
		this.infobeans = infobeans;
	}

	public void setToken(String token) {
		this.token = token;
	}
	
	
}
