/*
 * Serializable form for a parent's post seeking a tutor. Nickname, grade, teaching method, target
 * sex and learner, subject, price, group count, city and its cell id, title, detail and teaching
 * time are all strings, and there is also a coordinate pair. No method parses, trims or checks any
 * value, so whatever the client sends is handed on unchanged. Nothing in this class ties it to the
 * request beans.
 */
package com.dratabex.rbean.main.person;

import java.io.Serializable;

//家长选择家教的发布
public class ParentsReleaseBean implements Serializable {
    private static final long serialVersionUID = 1L;

//    nickname, string, 家长昵称
//    grade, string, 教学年级，前台请传汉字
//    teachingmethod, string, 教学方式，前台请传汉字
//    sex, string, 教学对象性别，前台请传汉字,不限传不限
//    teachingobject, string, 授课对象，前台请传汉字
//    teachnumber, string, 授课组数，前台请传纯数字
//    address, string, 家长所在城市
//    addresscode, string, 家长所在城市cellid
//    longitude, double, 经度
//    latitude, double, 纬度
//    teachingsubject, string, 教学科目，前台请传汉字
//    salary, string, 授课价格，前端传纯数字
//    title, string, 标题
//    detail, string, 详细描述
//    teachtime, string, 授课时间

    private String nickname,
            grade,
            teachingmethod,
            sex,
            teachingobject,
            teachingsubject,
            salary,
            teachnumber,
            address,
            addresscode,
            title,
            detail,
            teachtime;

    /**
     * Coordinates are boxed Double, so they read null when not set, unlike primitive fields that
     * would default to 0.0.
     */
    private Double longitude, latitude;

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

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * salary is kept as a String even though it holds a number. Code that compares or adds prices
     * must parse it and handle text that is not numeric, such as an empty string.
     */
    public String getSalary() {
        return salary;
    }

    public String getSex() {
        return sex;
    }

    public String getTeachingmethod() {
        return teachingmethod;
    }

    public String getTeachingobject() {
        return teachingobject;
    }

    public String getTeachingsubject() {
        return teachingsubject;
    }

    /**
     * teachnumber is also a String. Parse it before using it as a count, and expect null when the
     * field was never set.
     */
    public String getTeachnumber() {
        return teachnumber;
    }

    /**
     * teachtime is free text rather than a timestamp, so any time format it uses is agreed outside
     * this class.
     */
    public String getTeachtime() {
        return teachtime;
    }

    public String getTitle() {
        return title;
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

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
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

    public void setTeachingmethod(String teachingmethod) {
        this.teachingmethod = teachingmethod;
    }

    public void setTeachingobject(String teachingobject) {
        this.teachingobject = teachingobject;
    }

    public void setTeachingsubject(String teachingsubject) {
        this.teachingsubject = teachingsubject;
    }

    public void setTeachnumber(String teachnumber) {
        this.teachnumber = teachnumber;
    }

    public void setTeachtime(String teachtime) {
        this.teachtime = teachtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
