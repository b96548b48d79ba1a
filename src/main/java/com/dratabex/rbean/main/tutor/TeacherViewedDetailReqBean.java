/*
 * Request naming one browse record by browse_id, the field of the same name in
 * TeacherViewedListInfoBean, together with a token; the Long id stays null until set.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherViewedDetailReqBean extends BaseClientInfoBean {
	// 令牌
	private String token;
	// 浏览id
	private Long browse_id;

	public Long getBrowse_id() {
		return browse_id;
	}

	public String getToken() {
		return token;
	}

	public void setBrowse_id(Long browse_id) {
		this.browse_id = browse_id;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
