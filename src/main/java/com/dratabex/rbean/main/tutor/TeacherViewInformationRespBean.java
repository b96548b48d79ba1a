/*
 * Wraps a single TeacherViewInformationInfoBean as the response payload. getBeanEntity returns it
 * typed as Object, so readers must cast it back, and it is null until setInfobean runs.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TeacherViewInformationRespBean extends BaseRespBean {

    private static final long serialVersionUID = 1L;
    private TeacherViewInformationInfoBean infobean;

    @Override
    public Object getBeanEntity() {
        return infobean;
    }

    public void setInfobean(TeacherViewInformationInfoBean infobean) {
        this.infobean = infobean;
    }

}
