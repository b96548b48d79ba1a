/*
 * Payee account details for a tutor, wrapped by TeacherAddAccountsReqBean. Every field is a
 * String, including the account number and the payment_type code.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 添加家教账户 信息实体类
 * 
 */
public class TeacherAddAccountsInfoBean implements Serializable {
	/**
	 * Fixed at 1L, so the serialized form stays compatible across rebuilds as long as any field
	 * changes are themselves compatible.
	 */
	private static final long serialVersionUID = 1L;
    //`bank_account`;//账号
	private String bank_account;
	//`bank_account_name`;//户主姓名
	private String bank_account_name;
	//`bank_city`;//开户城市
	private String bank_city;
	//`bank_province`;//开户省
	private String bank_province;
	//`opening_bank`;//开户银行
	private String opening_bank;
	
    //`payment_type`;//收款类型,1支付宝，2银行卡,3微信	
	private String payment_type;

	public String getBank_account() {
		return bank_account;
	}

	public String getBank_account_name() {
		return bank_account_name;
	}

	public String getBank_city() {
		return bank_city;
	}

	public String getBank_province() {
		return bank_province;
	}

	public String getOpening_bank() {
		return opening_bank;
	}

	public String getPayment_type() {
		return payment_type;
	}

	/**
	 * Kept as a String, so leading zeros in an account number survive where a numeric type would
	 * drop them.
	 */
	public void setBank_account(String bank_account) {
		this.bank_account = bank_account;
	}

	public void setBank_account_name(String bank_account_name) {
		this.bank_account_name = bank_account_name;
	}

	public void setBank_city(String bank_city) {
		this.bank_city = bank_city;
	}

	public void setBank_province(String bank_province) {
		this.bank_province = bank_province;
	}

	public void setOpening_bank(String opening_bank) {
		this.opening_bank = opening_bank;
	}

	/**
	 * Takes the code as text; nothing in this class checks it against the listed values, so any
	 * string is stored.
	 */
	public void setPayment_type(String payment_type) {
		this.payment_type = payment_type;
	}

	
}
