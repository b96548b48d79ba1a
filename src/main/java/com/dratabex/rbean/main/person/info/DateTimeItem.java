/*
 * Serializable holder of a content string, a bak string and a boolean flag b, with no logic beyond
 * getters and setters.
 */
package com.dratabex.rbean.main.person.info;

import java.io.Serializable;

public class DateTimeItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bak;

	/**
	 * 内容
	 */
	private String content;

	/**
	 * Primitive boolean, so it reads false until setB(true) is called; its getter is named isB,
	 * following the JavaBeans convention for boolean properties.
	 */
	private boolean b;

	public String getBak() {
		return bak;
	}

	public String getContent() {
		return content;
	}

	public boolean isB() {
		return b;
	}

	public void setB(boolean b) {
		this.b = b;
	}

	public void setBak(String bak) {
		this.bak = bak;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
