/*
 * Response whose entity is a bare telephone string. getBeanEntity and getTelephone both read the
 * same field, so either read path sees the value last passed to setTelephone.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TeachersGetParentsPhoneRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private String telephone;

	@Override
	public Object getBeanEntity() {
		return telephone;
	}

	/**
	 * @return telephone
	 */
	public String getTelephone() {
		return telephone;
	}

	/**
	 * @param telephone
	 *            要设置的 telephone
	 */
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
}
