/*
 * Carries the options a tutor sends when searching for students: paging values, a token, an
 * address and a location, and several text filters. It extends BaseClientInfoBean, so it also
 * holds whatever that base class declares. This class itself adds only fields with plain getters
 * and setters, and it has no logic or validation.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * Tutor搜索感兴趣的Student的请求实体
 */
public class QueryStudentByOptionsReqBean extends BaseClientInfoBean {
    /**
     * count and offset are primitive longs, so a value that is never set reads as 0, not null.
     * QueryStudentByOptionsRespBean returns the same pair as boxed Longs.
     */
    private long count;
    private long offset;
    private String addresscode;
    private String token;
    private String address;


    /**
     * Every filter is a String, including salary and workexperience. Any filter left unset stays
     * null, and no parsing or range check happens here.
     */
    private String teachobject;
    private String grade;
    private String sex;
    private String teachtype;
    private String salary;
    private String workexperience;
    /**
     * latitude and longitude are primitive doubles. A request that never sets them carries 0.0 for
     * both, which cannot be told apart from a real point at those coordinates.
     */
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public String getAddresscode() {
        return addresscode;
    }

    public long getCount() {
        return count;
    }

    public String getGrade() {
        return grade;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getOffset() {
        return offset;
    }

    public String getSalary() {
        return salary;
    }

    public String getSex() {
        return sex;
    }

    public String getTeachobject() {
        return teachobject;
    }

    public String getTeachtype() {
        return teachtype;
    }

    public String getToken() {
        return token;
    }

    public String getWorkexperience() {
        return workexperience;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddresscode(String addresscode) {
        this.addresscode = addresscode;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTeachobject(String teachobject) {
        this.teachobject = teachobject;
    }

    public void setTeachtype(String teachtype) {
        this.teachtype = teachtype;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWorkexperience(String workexperience) {
        this.workexperience = workexperience;
    }
}
