/*
 * Request body that confirms a submission for a single teaching plan time, identified by
 * teachplantimeid. It is sent with the session token and the inherited client fields.
 */
package com.dratabex.rbean.main.order;

import com.dratabex.rbean.BaseClientInfoBean;

//计划数，确认提交请求接口
public class TutorSubmitCalendarReqBean extends BaseClientInfoBean {

    private Long teachplantimeid;
    private String token;

    public Long getTeachplantimeid() {
        return teachplantimeid;
    }

    public String getToken() {
        return token;
    }

    public void setTeachplantimeid(Long teachplantimeid) {
        this.teachplantimeid = teachplantimeid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
