/*
 * Request by which a tutor agrees to or refuses stopping lessons. The order is named by its
 * ordersnumber string, and the request also carries a reason and a token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * tutor同意拒绝停课请求实体
 */
public class TAgreeStopOrdersReqBean extends BaseClientInfoBean {
    private String token;
    private String tutorreason;
    /**
     * ordersnumber is a String, unlike the Long endofdayid in TAgreeRefusePaymentDailyReqBean, so
     * order identifiers are passed as text.
     */
    private String ordersnumber;

    public String getOrdersnumber() {
        return ordersnumber;
    }

    public String getToken() {
        return token;
    }

    public String getTutorreason() {
        return tutorreason;
    }

    public void setOrdersnumber(String ordersnumber) {
        this.ordersnumber = ordersnumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTutorreason(String tutorreason) {
        this.tutorreason = tutorreason;
    }
}
