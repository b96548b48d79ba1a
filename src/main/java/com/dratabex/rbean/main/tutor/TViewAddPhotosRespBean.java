/*
 * Response for adding photos. getBeanEntity returns photo_ids, a single String with the same name
 * and type as the field in TViewDeletePhotosReqBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 家教：个人中心-我的相册--增加照片
 *
 */
public class TViewAddPhotosRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private String photo_ids;

	@Override
	public Object getBeanEntity() {
		return photo_ids;
	}

	public void setPhoto_ids(String photo_ids) {
		this.photo_ids = photo_ids;
	}

}
