/*
 * Send result that adds an int code to BaseCometMessageBean.
 */
package com.dratabex.rbean.push;

public class CometSendMessageRespBean extends BaseCometMessageBean {
	private int code;
	/**
	 * Separate from the inherited id: getId reads this field, setId(int) widens into it, and the
	 * inherited setId(Long) writes the parent's field instead.
	 */
	private Long id;

	public int getCode() {
		return code;
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setId(int id) {
		this.id = (long) id;
	}

}
