/*
 * Asks for the detail of one recruitment demand, named by demand_id, along with the caller's
 * token. Both fields are nullable, and nothing here rejects a missing id.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherViewRecruitmentDetailReqBean extends BaseClientInfoBean {

    private String token;// 口令
    private Long demand_id;

    public Long getDemand_id() {
        return demand_id;
    }

    public String getToken() {
        return token;
    }

    public void setDemand_id(Long demand_id) {
        this.demand_id = demand_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
