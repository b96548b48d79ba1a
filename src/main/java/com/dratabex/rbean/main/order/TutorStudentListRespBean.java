/*
 * Response wrapper for a tutor's student list. getBeanEntity returns the List of
 * TutorStudentListBean rows exactly as passed to setInfobeans, or null if it was never set.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

//家教订单中的学生列表
public class TutorStudentListRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;

    private List<TutorStudentListBean> infobeans;

    @Override
    public Object getBeanEntity(){
        return infobeans;
    }

    public void setInfobeans(List<TutorStudentListBean> infobeans) {
        this.infobeans = infobeans;
    }
}
