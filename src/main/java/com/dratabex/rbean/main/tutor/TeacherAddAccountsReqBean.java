/*
 * Request for adding a tutor payee account. It carries a TeacherAddAccountsInfoBean and the token,
 * and is paired by name with TeacherAddAccountsRespBean, which carries a bank_card_id.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 添加家教账户 请求结构
 * 
 */
public class TeacherAddAccountsReqBean extends BaseClientInfoBean {
	private TeacherAddAccountsInfoBean infobean;

	private String token;

	public TeacherAddAccountsInfoBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(TeacherAddAccountsInfoBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}

	
}
