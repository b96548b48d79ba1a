/*
 * One album photo entry listed by TViewPhotosRespBean, holding the image URL, the photo id and
 * createtime, all as nullable wrapper types.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 家教：个人中心-我的相册  ---查看个人相册 信息实体类
 *
 */
public class TViewPhotosInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long createtime;

	private String img_url;

	/**
	 * Held as a Long here, while TViewDeletePhotosReqBean takes photo_ids as a single String.
	 */
	private Long photo_id;

	public Long getCreatetime() {
		return createtime;
	}

	public String getImg_url() {
		return img_url;
	}

	public Long getPhoto_id() {
		return photo_id;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public void setPhoto_id(Long photo_id) {
		this.photo_id = photo_id;
	}
	
	
}
