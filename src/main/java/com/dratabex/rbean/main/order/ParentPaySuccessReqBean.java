/*
 * A request that carries only an order number and a token on top of BaseClientInfoBean's fields.
 * Neither string is checked, and both stay null until set.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

public class ParentPaySuccessReqBean extends BaseClientInfoBean {

    private String ordersnumber;
    private String token;

    public String getOrdersnumber() {
        return this.ordersnumber;
    }

    public String getToken() {
        return this.token;
    }

    public void setOrdersnumber(String ordersnumber) {
        this.ordersnumber = ordersnumber;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
