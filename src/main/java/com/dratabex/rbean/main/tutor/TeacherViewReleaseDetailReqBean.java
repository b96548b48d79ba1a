/*
 * Asks for the detail of one released course, named by course_id, along with the caller's token.
 * Either field may be null, and nothing here validates them.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherViewReleaseDetailReqBean extends BaseClientInfoBean {

    private String token;// 口令
    private Long course_id;// 课程列表id

    public Long getCourse_id() {
        return course_id;
    }

    public String getToken() {
        return token;
    }

    public void setCourse_id(Long course_id) {
        this.course_id = course_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
