/*
 * Update request for a tutor's or parent's profile. It holds the session token plus a
 * PersonInfoBean, the same type the query reply returns, and its accessors are named after
 * PersonInfoBean rather than after the field.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseClientInfoBean;

//家教或者家长更新个人基本信息，信息列表与查询请求返回的一致

public class PersonInfoUpdateBean extends BaseClientInfoBean {

    private PersonInfoBean infobean;
    private String token;

    public PersonInfoBean getPersonInfoBean() {
        return infobean;
    }

    public String getToken() {
        return token;
    }

    public void setPersonInfoBean(PersonInfoBean infobean) {
        this.infobean = infobean;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
