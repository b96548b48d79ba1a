/*
 * Request to add one personal achievement. It holds a token and a single TAddPersonAchieveInfoBean
 * on top of the BaseClientInfoBean fields, and it checks neither.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TAddPersonAchieveReqBean extends BaseClientInfoBean{
    private String token;
    private TAddPersonAchieveInfoBean infobean;

    public TAddPersonAchieveInfoBean getInfobean() {
        return infobean;
    }

    public String getToken() {
        return token;
    }

    public void setInfobean(TAddPersonAchieveInfoBean infobean) {
        this.infobean = infobean;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
