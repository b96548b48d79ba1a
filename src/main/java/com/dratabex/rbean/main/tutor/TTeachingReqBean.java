/*
 * Request for a tutor's current class information that carries the tutor's push user id and the
 * token beside the BaseClientInfoBean fields. Both are stored without checks and may be null.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Description:老师当前上课信息请求Bean
 *
 */
public class TTeachingReqBean extends BaseClientInfoBean {
	/** 老师的推送userid */
	private String personpushuserid;
	private String token;

	public String getPersonpushuserid() {
		return personpushuserid;
	}

	public String getToken() {
		return token;
	}

	public void setPersonpushuserid(String personpushuserid) {
		this.personpushuserid = personpushuserid;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
