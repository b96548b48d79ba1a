/*
 * Request for the details of one student demand. The demand is named by demandid, and the request
 * also carries a token and the fields of BaseClientInfoBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 查看家长发布的Student需求详情请求实体
 */
public class QueryStudentDetailReqBean extends BaseClientInfoBean {
    /**
     * This is a primitive long, so a request that never sets demandid sends 0.
     */
    private long demandid;
    private String token;

    public long getDemandid() {
        return demandid;
    }

    public String getToken() {
        return token;
    }

    public void setDemandid(long demandid) {
        this.demandid = demandid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
