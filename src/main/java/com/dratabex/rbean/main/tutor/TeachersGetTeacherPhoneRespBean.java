/*
 * Response with the same shape as TeachersGetParentsPhoneRespBean: a telephone string that is
 * returned both as the bean entity and through getTelephone, and is null until setTelephone runs.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TeachersGetTeacherPhoneRespBean extends BaseRespBean {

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
