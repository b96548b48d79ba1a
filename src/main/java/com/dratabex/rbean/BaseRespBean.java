/*
 * Gives every response a status code and error text. Subclasses override getBeanEntity, getCount
 * or getOffset to expose their own payload.
 */
package com.dratabex.rbean;

import java.io.Serializable;

/**
 * 响应基类：服务器返回的 code 和 errorcontext。子类以 getBeanEntity 交出自己的数据。
 */
public class BaseRespBean implements IRespBean, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive int, so a response without a code reads as 0, not null.
	 */
	private int code;
	private String errorcontext;

	/**
	 * Returning this makes a plain response its own entity.
	 */
	@Override
	public Object getBeanEntity() {
		return this;
	}

	@Override
	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	@Override
	public String getErrorcontext() {
		return errorcontext;
	}

	public void setErrorcontext(String errorcontext) {
		this.errorcontext = errorcontext;
	}

	/** 列表响应的子类给出条数，单个对象的响应没有 */
	@Override
	public Long getCount() {
		return null;
	}

	@Override
	public Long getOffset() {
		return null;
	}
}
