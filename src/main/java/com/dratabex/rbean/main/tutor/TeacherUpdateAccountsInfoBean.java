/*
 * Serializable bank-account payload holding the bank, account number, holder name, a status code,
 * province, city and card id. It has the same seven fields and types as
 * TeacherViewAccountsInfoBean, so values can move between the two beans field by field.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherUpdateAccountsInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String opening_bank; // 开户行
	/**
	 * The account number is a String, so leading zeros and long digit runs survive unchanged where
	 * a numeric type would lose them.
	 */
	private String bank_account; // 银行账号
	private String bank_account_name; // 银行账号名字
	/**
	 * A String code, so it is compared as text, and no value is checked here.
	 */
	private String payment_type; // 认证状态(String类型) 1--未认证2--已认证
	private String bank_province; // 开户行所在省份
	private String bank_city; // 开户行所在城市
	/**
	 * The only numeric field in this bean, and boxed, so null means no card id was given rather
	 * than 0.
	 */
	private Long bank_card_id; // 银行卡标识

	public String getBank_account() {
		return bank_account;
	}

	public String getBank_account_name() {
		return bank_account_name;
	}

	public Long getBank_card_id() {
		return bank_card_id;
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

	public void setBank_account(String bank_account) {
		this.bank_account = bank_account;
	}

	public void setBank_account_name(String bank_account_name) {
		this.bank_account_name = bank_account_name;
	}

	public void setBank_card_id(Long bank_card_id) {
		this.bank_card_id = bank_card_id;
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

	public void setPayment_type(String payment_type) {
		this.payment_type = payment_type;
	}
}
