/*
 * Request body for a parent's publish action. It holds the session token plus a
 * ParentsRecordReleaseBean with the content, both stored and returned by reference with no checks.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

//家长发布通知
public class ParentsRecordReleaseReqBean extends BaseClientInfoBean {

    private String token;
    private ParentsRecordReleaseBean infobean;

    public ParentsRecordReleaseBean getInfobean() {
        return infobean;
    }

    public String getToken() {
        return token;
    }

    public void setInfobean(ParentsRecordReleaseBean infobean) {
        this.infobean = infobean;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
