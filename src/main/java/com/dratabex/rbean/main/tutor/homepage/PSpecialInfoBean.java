/*
 * Carries one entry of a special-info list, a Long count and three strings, each set and read with
 * no checks.
 */
package com.dratabex.rbean.main.tutor.homepage;

import java.io.Serializable;

public class PSpecialInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so it stays null until set; unboxing an unset value to long throws a
	 * NullPointerException.
	 */
	private Long authenticationcount;
	private String specialsmallhead;
	private String specialtitle;
	private String specialtype;

	public Long getAuthenticationcount() {
		return authenticationcount;
	}

	public String getSpecialsmallhead() {
		return specialsmallhead;
	}

	public String getSpecialtitle() {
		return specialtitle;
	}

	public String getSpecialtype() {
		return specialtype;
	}

	public void setAuthenticationcount(Long authenticationcount) {
		this.authenticationcount = authenticationcount;
	}

	public void setSpecialsmallhead(String specialsmallhead) {
		this.specialsmallhead = specialsmallhead;
	}

	public void setSpecialtitle(String specialtitle) {
		this.specialtitle = specialtitle;
	}

	public void setSpecialtype(String specialtype) {
		this.specialtype = specialtype;
	}

}
