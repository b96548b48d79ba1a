/*
 * One impression label entry, the element type that TViewImpressionLabelRespBean lists. It is a
 * plain Serializable holder of the label text, its id and impress_label_nb.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 家教：个人中心-印象标签   --获取个人印象标签列表   信息实体类
 *
 */
public class TViewImpressionLabelInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String impress_label_content;

	/**
	 * Boxed Long, so a missing id stays null rather than 0, and unboxing that null into a long
	 * throws NullPointerException.
	 */
	private Long  impress_label_id;
	
	private Long impress_label_nb;

	public String getImpress_label_content() {
		return impress_label_content;
	}

	public Long getImpress_label_id() {
		return impress_label_id;
	}

	public Long getImpress_label_nb() {
		return impress_label_nb;
	}

	public void setImpress_label_content(String impress_label_content) {
		this.impress_label_content = impress_label_content;
	}

	public void setImpress_label_id(Long impress_label_id) {
		this.impress_label_id = impress_label_id;
	}

	public void setImpress_label_nb(Long impress_label_nb) {
		this.impress_label_nb = impress_label_nb;
	}
	
	
}
