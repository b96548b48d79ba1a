/*
 * Asks to replace the payee details: the identity token travels with one PaymentInfoBean, and
 * BaseClientInfoBean supplies the client details.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class UpdatePaymentInfoReqBean extends BaseClientInfoBean{
	// 身份证件
	private String token;
	// 收款信息
	private PaymentInfoBean infobean;
	public PaymentInfoBean getInfobean() {
		return infobean;
	}
	public String getToken() {
		return token;
	}
	public void setInfobean(PaymentInfoBean infobean) {
		this.infobean = infobean;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
}
