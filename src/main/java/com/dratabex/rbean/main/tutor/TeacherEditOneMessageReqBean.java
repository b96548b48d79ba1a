/*
 * Request for editing one tutoring-record message. It wraps a single
 * TeacherEditOneMessageInfoBean, so one call edits one msgid, and it is sent together with the
 * token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 家教:编辑单条辅导记录老师留言-c端接口请求结构
 * 
 */
public class TeacherEditOneMessageReqBean extends BaseClientInfoBean {

	private TeacherEditOneMessageInfoBean infobean;

	private String token;

	public TeacherEditOneMessageInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeacherEditOneMessageInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
