/*
 * Serializable record of one payment account, holding the account number and holder name, an id,
 * the bank's province and city, the opening bank, the payment type, a reserve phone and a creation
 * time. Setters store every value unchanged, with no format checks.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class PaymentInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a String, so leading zeros and digit runs longer than a long can hold are preserved.
	 */
	private String bankaccount;
	private String bankaccountname;
	/**
	 * Boxed, like createtime, so null until set.
	 */
	private Long bankcardinfoid;
	private String bankcity;
	private String bankprovince;
	private Long createtime;
	private String openingbank;
	/**
	 * Free text; nothing here restricts the allowed values.
	 */
	private String paymenttype; 
	private String reservephone;
	
	public String getBankaccount() {
		return bankaccount;
	}
	public String getBankaccountname() {
		return bankaccountname;
	}
	public Long getBankcardinfoid() {
		return bankcardinfoid;
	}
	public String getBankcity() {
		return bankcity;
	}
	public String getBankprovince() {
		return bankprovince;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public String getOpeningbank() {
		return openingbank;
	}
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
	public void setBankcardinfoid(Long bankcardinfoid) {
		this.bankcardinfoid = bankcardinfoid;
	}
	public void setBankcity(String bankcity) {
		this.bankcity = bankcity;
	}
	public void setBankprovince(String bankprovince) {
		this.bankprovince = bankprovince;
	}
	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}
	public void setOpeningbank(String openingbank) {
		this.openingbank = openingbank;
	}
	public void setPaymenttype(String paymenttype) {
		this.paymenttype = paymenttype;
	}
	public void setReservephone(String reservephone) {
		this.reservephone = reservephone;
	}
}
