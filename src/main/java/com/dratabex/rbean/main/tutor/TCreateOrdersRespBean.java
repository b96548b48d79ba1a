package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * @ClassName: TCreateOrdersRespBean 
 *
 */
public class TCreateOrdersRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until setOrdersnumber is called. Nothing here checks its format.
	 */
	private String ordersnumber;

	/**
	 * @return the ordersnumber
	 */
	public String getOrdersnumber() {
		return ordersnumber;
	}

	/**
	 * @param ordersnumber the ordersnumber to set
	 */
	public void setOrdersnumber(String ordersnumber) {
		this.ordersnumber = ordersnumber;
	}
	
}
