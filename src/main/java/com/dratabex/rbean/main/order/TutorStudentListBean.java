/*
 * Serializable summary row for one student in a tutor's order list. It holds a subset of
 * TutorStudentDetailBean's fields: order number, name, status, subject, avatar URL and student id.
 * TutorStudentListRespBean returns a list of these rows.
 */
package com.dratabex.rbean.main.order;

import java.io.Serializable;

public class TutorStudentListBean implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * ordersnumber is the only one of these five strings without an inline note. All five are null
     * until set.
     */
    private String ordersnumber,
            name, //姓名
            status, //状态
            subject, //学科
            imageurl; //头像
    private Long studentid;

    public String getImageurl() {
        return imageurl;
    }

    public String getName() {
        return name;
    }

    public String getOrdersnumber() {
        return ordersnumber;
    }

    public String getStatus() {
        return status;
    }

    public Long getStudentid() {
        return studentid;
    }

    public String getSubject() {
        return subject;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdersnumber(String ordersnumber) {
        this.ordersnumber = ordersnumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentid(Long studentid) {
        this.studentid = studentid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
