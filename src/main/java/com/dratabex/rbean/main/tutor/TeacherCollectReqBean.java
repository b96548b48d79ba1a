/*
 * Request to collect an item. It carries a TeacherCollectInfoBean naming the item's id and type,
 * plus the token, on top of the fields from BaseClientInfoBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * c端家教：接口请求结构
 * 
 */
public class TeacherCollectReqBean extends BaseClientInfoBean {

	private TeacherCollectInfoBean infobean;

	private String token;

	
	public TeacherCollectInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeacherCollectInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}

}
