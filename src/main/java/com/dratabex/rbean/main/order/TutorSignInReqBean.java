/*
 * Request body for a tutor's arrival check-in. It pairs the caller's session token with a
 * TutorSignInBean holding the check-in details, and adds both to the inherited client fields.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

//家教抵达签到
public class TutorSignInReqBean extends BaseClientInfoBean {

    private String token;
    private TutorSignInBean infobean;

    public TutorSignInBean getInfobean() {
        return infobean;
    }

    public String getToken() {
        return token;
    }

    public void setInfobean(TutorSignInBean infobean) {
        this.infobean = infobean;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
