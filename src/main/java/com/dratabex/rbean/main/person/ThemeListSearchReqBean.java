/*
 * Query request for a theme list. It carries the session token, the request type, the special type
 * and the last period number the caller holds.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

//专题列表查询请求
public class ThemeListSearchReqBean extends BaseClientInfoBean {

    private String token;
    //请求类型与专题类型
    private String requesttype, specialtype;
    /**
     * As a boxed Long it can be sent as null. ThemeListBean exposes a periodnumber of the same
     * type.
     */
    private Long lastperiodnumber; //最后一个周期

    public Long getLastperiodnumber() {
        return lastperiodnumber;
    }

    public String getRequesttype() {
        return requesttype;
    }

    public String getSpecialtype() {
        return specialtype;
    }

    public String getToken() {
        return token;
    }

    public void setLastperiodnumber(Long lastperiodnumber) {
        this.lastperiodnumber = lastperiodnumber;
    }

    public void setRequesttype(String requesttype) {
        this.requesttype = requesttype;
    }

    public void setSpecialtype(String specialtype) {
        this.specialtype = specialtype;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
