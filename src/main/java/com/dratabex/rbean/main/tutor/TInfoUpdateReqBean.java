/*
 * Request that pairs a session token with a nested TInfoUpdateInfoBean holding the profile
 * changes, on top of inherited client info. Both fields are stored as given and may be null.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 个人信息更新
 */
public class TInfoUpdateReqBean extends BaseClientInfoBean {
    private String token;
    private TInfoUpdateInfoBean infobean;

    public TInfoUpdateInfoBean getInfobean() {
        return infobean;
    }

    public String getToken() {
        return token;
    }

    public void setInfobean(TInfoUpdateInfoBean infobean) {
        this.infobean = infobean;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
