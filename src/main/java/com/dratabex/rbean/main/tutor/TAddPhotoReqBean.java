/*
 * Request to add a photo. It pairs a token with one TAddPhotoInfoBean on top of
 * BaseClientInfoBean's fields.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TAddPhotoReqBean extends BaseClientInfoBean{
    private String token;
    private TAddPhotoInfoBean infobean;

    public TAddPhotoInfoBean getInfobean() {
        return infobean;
    }

    public String getToken() {
        return token;
    }

    public void setInfobean(TAddPhotoInfoBean infobean) {
        this.infobean = infobean;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
