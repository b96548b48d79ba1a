/*
 * Serializable withdrawal details carried inside TeachersGetPayReqBean: the bank account number
 * and holder name, the bank's province, city and opening branch, the payment type, a reserved
 * phone and the trade serial number. All eight fields are strings with plain accessors and no
 * format or presence checks. Account numbers therefore keep any leading zeros, and nothing here
 * rejects an empty or null value.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachersGetPayBean implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances written with
	 * the old value.
	 */
	private static final long serialVersionUID = 1L;

	// 银行卡号
	private String bankaccount;
	// 开户人姓名
	private String bankaccountname;
	// 银行所在城市
	private String bankcity;
	// 银行所在省
	private String bankprovince;
	// 开户行名称
	private String openingbank;
	// 交易流水号
	private String out_trade_no;
	// 付款方式
	private String paymenttype;
	// 手机号
	private String reservephone;

	public String getBankaccount() {
		return bankaccount;
	}

	public String getBankaccountname() {
		return bankaccountname;
	}

	public String getBankcity() {
		return bankcity;
	}

	public String getBankprovince() {
		return bankprovince;
	}

	public String getOpeningbank() {
		return openingbank;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	/**
	 * paymenttype is free text; this class does not fix the set of values it may take.
	 */
	public String getPaymenttype() {
		return paymenttype;
	}

	public String getReservephone() {
		return reservephone;
	}

	public void setBankaccount(String bankaccount) {
		this.bankaccount = bankaccount;
	}

	public void setBankaccountname(String bankaccountname) {
		this.bankaccountname = bankaccountname;
	}

	public void setBankcity(String bankcity) {
		this.bankcity = bankcity;
	}

	public void setBankprovince(String bankprovince) {
		this.bankprovince = bankprovince;
	}

	public void setOpeningbank(String openingbank) {
		this.openingbank = openingbank;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public void setPaymenttype(String paymenttype) {
		this.paymenttype = paymenttype;
	}

	public void setReservephone(String reservephone) {
		this.reservephone = reservephone;
	}
}
