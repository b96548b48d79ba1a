/*
 * Extends the payment info from PaymentInfoBean with one extra endofdayid value, boxed so it can
 * be null.
 */
package com.dratabex.rbean.main.tutor;

public class GetMoneyBean extends PaymentInfoBean {
	private static final long serialVersionUID = 1L;
	private Long endofdayid;
	public Long getEndofdayid() {
		return endofdayid;
	}
	public void setEndofdayid(Long endofdayid) {
		this.endofdayid = endofdayid;
	}
}
