/*
 * Serializable record of one student as shown in a tutor's order detail. Order number, contact and
 * profile text, grade, subject, status and interests are strings, while birthday, registration
 * time and student id are Long. TutorStudentDetailRespBean carries one instance as its payload.
 * The accessors only store and return references; nothing checks or formats the values.
 */
package com.dratabex.rbean.main.order;

import java.io.Serializable;

//家教的订单详情
public class TutorStudentDetailBean implements Serializable{
    /**
     * Fixed at 1, so serialized forms stay compatible while the fields are unchanged. Change it
     * when the field set changes in an incompatible way.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All ten text fields share one declaration. status and grade are plain strings, so any
     * allowed values are set outside this class.
     */
    private String ordersnumber, //订单号
                    address, //地址
                    brief, //摘要
                    grade, //年级
                    status, //状态
                    subject, //学科
                    name, //姓名
                    phone, //电话
                    imageurl, //头像
                    interests; // 兴趣

    /**
     * birthday is kept as a Long number rather than a date type. All three Long fields stay null
     * until their setters run.
     */
    private Long birthday,
                createtime,//注册时间
                studentid; //学生id

    public String getAddress() {
        return address;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getBrief() {
        return brief;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public String getGrade() {
        return grade;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getInterests() {
        return interests;
    }

    public String getName() {
        return name;
    }

    public String getOrdersnumber() {
        return ordersnumber;
    }

    public String getPhone() {
        return phone;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdersnumber(String ordersnumber) {
        this.ordersnumber = ordersnumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
