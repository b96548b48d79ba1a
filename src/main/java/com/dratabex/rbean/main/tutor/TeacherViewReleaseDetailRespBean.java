/*
 * Wraps one TeacherViewReleaseDetailInfoBean as the response payload. getBeanEntity returns it as
 * Object, or null if setInfobean was never called.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TeacherViewReleaseDetailRespBean extends BaseRespBean {
    private static final long serialVersionUID = 1L;
    private TeacherViewReleaseDetailInfoBean infobean;

    @Override
    public Object getBeanEntity() {
        return infobean;
    }

    public void setInfobean(TeacherViewReleaseDetailInfoBean infobean) {
        this.infobean = infobean;
    }
}
