/*
 * Asks for one reservation's detail by its reserveid, sending the token alongside
 * BaseClientInfoBean's data; a null reserveid is accepted here.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TReserveDetailQueryReqBean extends BaseClientInfoBean {

	private Long reserveid;
	private String token;
	
	public Long getReserveid() {
		return reserveid;
	}
	public String getToken() {
		return token;
	}
	public void setReserveid(Long reserveid) {
		this.reserveid = reserveid;
	}
	public void setToken(String token) {
		this.token = token;
	}

}
