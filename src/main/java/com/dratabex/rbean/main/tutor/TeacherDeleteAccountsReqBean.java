/*
 * Request naming one payee account to delete by bank_card_id, the Long id that
 * TeacherAddAccountsRespBean returns. It is sent with the token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 删除家教账户 请求结构
 * 
 */
public class TeacherDeleteAccountsReqBean extends BaseClientInfoBean {
	private Long bank_card_id;

	private String token;

	public Long getBank_card_id() {
		return bank_card_id;
	}

	public String getToken() {
		return token;
	}

	public void setBank_card_id(Long bank_card_id) {
		this.bank_card_id = bank_card_id;
	}

	public void setToken(String token) {
		this.token = token;
	}

	
}
