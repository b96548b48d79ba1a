/*
 * Response wrapper for one student's order detail. It overrides getBeanEntity to return the stored
 * TutorStudentDetailBean, which is null if setInfobean was never called.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;

//家教订单中学生的详情
public class TutorStudentDetailRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;

    private TutorStudentDetailBean infobean;

    @Override
    public Object getBeanEntity() {
        return infobean;
    }

    public void setInfobean(TutorStudentDetailBean infobean) {
        this.infobean = infobean;
    }
}
