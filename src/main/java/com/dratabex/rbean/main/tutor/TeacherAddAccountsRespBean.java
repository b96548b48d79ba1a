/*
 * Response for adding a payee account. getBeanEntity returns bank_card_id, the same Long field
 * that TeacherDeleteAccountsReqBean sends to delete one.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 添加家教账户-完成 返回银行卡id
 * 
 * 
 */
public class TeacherAddAccountsRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private Long bank_card_id;

	@Override
	public Object getBeanEntity() {
		return bank_card_id;
	}

	public void setBank_card_id(Long bank_card_id) {
		this.bank_card_id = bank_card_id;
	}

}
