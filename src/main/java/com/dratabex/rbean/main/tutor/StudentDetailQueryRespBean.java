/*
 * Response that wraps one StudentDetailBean through a getter and setter. getBeanEntity is not
 * overridden here, so it keeps BaseRespBean's behavior.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 查询学员详情返回对象
 */
public class StudentDetailQueryRespBean extends BaseRespBean {
    private static final long serialVersionUID = 1L;

    private StudentDetailBean infobean;

    public StudentDetailBean getInfobean() {
        return infobean;
    }

    public void setInfobean(StudentDetailBean infobean) {
        this.infobean = infobean;
    }
}
