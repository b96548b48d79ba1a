/*
 * The request for posting a comment: it pairs a ParentCommentBean with a token on top of
 * BaseClientInfoBean's fields, and both references start null and are stored as given.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

public class ParentCommentReqBean extends BaseClientInfoBean {

    private ParentCommentBean infobean;
    private String token;

    public ParentCommentBean getInfobean() {
        return this.infobean;
    }

    public String getToken() {
        return this.token;
    }

    public void setInfobean(ParentCommentBean infobean) {
        this.infobean = infobean;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
