/*
 * Response wrapping a list of payment-account entries, exposed as Object through getBeanEntity.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class PaymentInfoQueryRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Null until setInfobeans is called.
	 */
	private List<PaymentInfoBean> infobeans;
	
	public Object getBeanEntity() {
		return infobeans;
	}

	public void setInfobeans(List<PaymentInfoBean> infobeans) {
		this.infobeans = infobeans;
	}

}
