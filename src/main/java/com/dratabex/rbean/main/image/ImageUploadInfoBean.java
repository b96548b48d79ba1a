/*
 * Response body that nests one UploadImageInfoBean under the field infobean, on top of whatever
 * BaseRespBean carries.
 */
package com.dratabex.rbean.main.image;

import com.dratabex.rbean.BaseRespBean;

public class ImageUploadInfoBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private UploadImageInfoBean infobean;
	public UploadImageInfoBean getInfobean() {
		return infobean;
	}

	public void setInfobean(UploadImageInfoBean infobean) {
		this.infobean = infobean;
	}

}
