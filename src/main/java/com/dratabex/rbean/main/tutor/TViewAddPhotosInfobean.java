/*
 * Holds one image URL as a plain string, which is neither checked nor parsed here.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 家教：个人中心-我的相册 ---添加的一张相片
 */
public class TViewAddPhotosInfobean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String img_url;

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
}
