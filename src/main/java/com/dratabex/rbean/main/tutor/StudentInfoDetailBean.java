/*
 * Serializable detail of one posted student demand, carried as the payload of
 * QueryStudentDetailRespBean. Every field is a String with a plain getter and setter. Salary,
 * teaching time and address code therefore arrive as unchecked text, and any field left out stays
 * null.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 查看家长发布的需求详情返回实体
 */
public class StudentInfoDetailBean implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * Unlike StudentDetailBean, this class has no id, userid or createtime field. The demandid
     * sent in QueryStudentDetailReqBean is therefore not echoed back in this object.
     */
    private String nickname;
    private String teachingsubject;//科目
    private String grade;//年级
    private String salary;//价格
    private String address;//地址
    private String detail;//详情
    private String teachtime;// 上课时间
    private String sex;//性别
    private String addresscode;//地址码
    /**
     * A field of the same name in StudentInfoBean is marked as contact details. This class keeps
     * it as an unchecked String.
     */
    private String personaccount;

    public String getAddress() {
        return address;
    }

    public String getAddresscode() {
        return addresscode;
    }

    public String getDetail() {
        return detail;
    }

    public String getGrade() {
        return grade;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPersonaccount() {
        return personaccount;
    }

    public String getSalary() {
        return salary;
    }

    public String getSex() {
        return sex;
    }

    public String getTeachingsubject() {
        return teachingsubject;
    }

    public String getTeachtime() {
        return teachtime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddresscode(String addresscode) {
        this.addresscode = addresscode;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPersonaccount(String personaccount) {
        this.personaccount = personaccount;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTeachingsubject(String teachingsubject) {
        this.teachingsubject = teachingsubject;
    }

    public void setTeachtime(String teachtime) {
        this.teachtime = teachtime;
    }
}
