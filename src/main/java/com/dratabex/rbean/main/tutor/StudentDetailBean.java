/*
 * Serializable holder for one student's details, returned inside StudentDetailQueryRespBean. It
 * has only private fields with plain getters and setters, and no logic or validation, so any field
 * the sender leaves out stays null.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 查询学员详情返回对象bean
 */
public class StudentDetailBean implements Serializable{
    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * field list. Change it only when older serialized forms must be rejected.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id is a boxed Long and may be null, while userid, which also names a record, is kept as a
     * String.
     */
    private Long id;
    private String nickname;
    private String title;
    private String teachingsubject;
    private String childphoto;
    private String salary;
    private String address;
    private String detail;
    private String teachtime;
    /**
     * isend is a String rather than a boolean, so this class sets no fixed list of allowed values.
     */
    private String isend;
    private String sex;
    private String addresscode;
    /**
     * biddingnumber is a String here but a primitive long in StudentInfoBean. Copying it between
     * the two needs a conversion, and a conversion of non-numeric text would fail.
     */
    private String biddingnumber;
    /**
     * createtime is kept as text, so comparing two values with String methods compares characters,
     * not times.
     */
    private String createtime;
    private String userid;

    public String getAddress() {
        return address;
    }

    public String getAddresscode() {
        return addresscode;
    }

    public String getBiddingnumber() {
        return biddingnumber;
    }

    public String getChildphoto() {
        return childphoto;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDetail() {
        return detail;
    }

    public Long getId() {
        return id;
    }

    public String getIsend() {
        return isend;
    }

    public String getNickname() {
        return nickname;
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

    public String getTitle() {
        return title;
    }

    public String getUserid() {
        return userid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddresscode(String addresscode) {
        this.addresscode = addresscode;
    }

    public void setBiddingnumber(String biddingnumber) {
        this.biddingnumber = biddingnumber;
    }

    public void setChildphoto(String childphoto) {
        this.childphoto = childphoto;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsend(String isend) {
        this.isend = isend;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
