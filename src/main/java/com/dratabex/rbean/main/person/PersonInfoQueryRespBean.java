/*
 * Reply carrying one PersonInfoBean with a tutor's or parent's profile. Its accessors are named
 * getPersonInfoBean and setPersonInfoBean rather than after the infobean field.
 */
package com.dratabex.rbean.main.person;

import com.dratabex.rbean.BaseRespBean;

//家教或者家长的个人基本信息
public class PersonInfoQueryRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;

    private PersonInfoBean infobean;

    public PersonInfoBean getPersonInfoBean() {
        return infobean;
    }

    public void setPersonInfoBean(PersonInfoBean infobean) {
        this.infobean = infobean;
    }
}
