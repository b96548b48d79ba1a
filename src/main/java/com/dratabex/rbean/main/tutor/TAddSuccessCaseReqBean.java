/*
 * Request to add a success case. It pairs one TAddSuccessCaseInfoBean with a token on top of
 * BaseClientInfoBean's fields, and it checks neither.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 添加成功案例请求实体
 */
public class TAddSuccessCaseReqBean extends BaseClientInfoBean{
    private TAddSuccessCaseInfoBean infobean;
    private String token;

    public TAddSuccessCaseInfoBean getInfobean() {
        return infobean;
    }

    public String getToken() {
        return token;
    }

    public void setInfobean(TAddSuccessCaseInfoBean infobean) {
        this.infobean = infobean;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
