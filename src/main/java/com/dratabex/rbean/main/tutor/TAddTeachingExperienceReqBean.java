/*
 * Request to add a teaching experience. It holds a token and one TAddTeachingExperienceInfoBean
 * alongside BaseClientInfoBean's fields, and it checks neither.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TAddTeachingExperienceReqBean  extends BaseClientInfoBean{
    private String token;
    private TAddTeachingExperienceInfoBean infobean;

    public TAddTeachingExperienceInfoBean getInfobean() {
        return infobean;
    }

    public String getToken() {
        return token;
    }

    public void setInfobean(TAddTeachingExperienceInfoBean infobean) {
        this.infobean = infobean;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
