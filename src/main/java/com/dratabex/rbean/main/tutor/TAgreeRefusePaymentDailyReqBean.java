/*
 * Request by which a tutor agrees to or refuses a daily payment entry. The entry is named by
 * endofdayid, and the request also carries a reason text and a token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 同意拒绝填写今日支出请求实体
 */
public class TAgreeRefusePaymentDailyReqBean extends BaseClientInfoBean{
    private String token;
    private String tutorreason;
    /**
     * This is a boxed Long, so it is null rather than 0 when unset.
     */
    private Long endofdayid;
    public Long getEndofdayid() {
        return endofdayid;
    }

    public String getToken() {
        return token;
    }

    public String getTutorreason() {
        return tutorreason;
    }

    public void setEndofdayid(Long endofdayid) {
        this.endofdayid = endofdayid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTutorreason(String tutorreason) {
        this.tutorreason = tutorreason;
    }
}
