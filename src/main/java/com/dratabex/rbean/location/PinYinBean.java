/*
 * Pairs a display name with its sort letter. The letter is not computed from the name in this
 * class, so whoever fills the bean sets both.
 */
package com.dratabex.rbean.location;

import java.io.Serializable;

/**
 * 城市选择列表的一项：城市名和它拼音的首字母（分组用）。
 */
public class PinYinBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	/** 拼音首字母（大写），非字母开头的为 "#" */
	private String sortLetters;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
}
