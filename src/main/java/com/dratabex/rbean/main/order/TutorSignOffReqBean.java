/*
 * Request body for a tutor's departure sign-off. It carries the session token plus the
 * TutorSignOffBean in this package, which holds the timestamp, the snapshot id and the optional
 * location.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

//家教离开签到
public class TutorSignOffReqBean extends BaseClientInfoBean {

    private String token;
    private TutorSignOffBean infobean;

    public TutorSignOffBean getInfobean() {
        return infobean;
    }

    public String getToken() {
        return token;
    }

    public void setInfobean(TutorSignOffBean infobean) {
        this.infobean = infobean;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
