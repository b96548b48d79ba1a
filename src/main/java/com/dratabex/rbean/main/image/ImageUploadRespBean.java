/*
 * Response wrapper one level above ImageUploadInfoBean, so upload details sit two infobean levels
 * deep, with this.infobean.infobean holding the UploadImageInfoBean.
 */
package com.dratabex.rbean.main.image;

import com.dratabex.rbean.BaseRespBean;

public class ImageUploadRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private ImageUploadInfoBean infobean;
	public ImageUploadInfoBean getInfobean() {
		return infobean;
	}
    /**
     * 设置 infobean 
     * <p>Title:setInfobean</p>
     * <p>Description:</p> 
     * @param infobean 
     */
    
    public void setInfobean(ImageUploadInfoBean infobean) {
    	this.infobean = infobean;
    }

}
