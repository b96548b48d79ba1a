/*
 * Response holding one AlbumsInfoBean, which getBeanEntity returns as is, possibly null.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class FindAlbumInfoRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private AlbumsInfoBean infobean;

	public void setInfobean(AlbumsInfoBean infobean) {
		this.infobean = infobean;
	}

	@Override
	public Object getBeanEntity() {
		return infobean;
	}
	
}
