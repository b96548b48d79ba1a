package com.dratabex.rbean.location;

import java.io.Serializable;

/**
 * One city entry with its name, code and super_code. SubjectSortRespBean also uses it as its list
 * item.
 */
public class OpenCityBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private String code;
	private String super_code;

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the super_code
	 */
	public String getSuper_code() {
		return super_code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param super_code
	 *            the super_code to set
	 */
	public void setSuper_code(String super_code) {
		this.super_code = super_code;
	}

}
