/*
 * Wraps one TeacherViewRecruitmentDetailInfoBean as the response payload. getBeanEntity returns it
 * as Object, and it is null until setInfobean is called.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TeacherViewRecruitmentDetailRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;
    private TeacherViewRecruitmentDetailInfoBean infobean;

    @Override
    public Object getBeanEntity() {
        return infobean;
    }

    public void setInfobean(TeacherViewRecruitmentDetailInfoBean infobean) {
        this.infobean = infobean;
    }

}
