/*
 * Holds the full details of one order. These are its number, Long creation time, String status,
 * place as text and as coordinates, subject, unit price, count and total price, along with the
 * name and phone of the person and the tutor and the tutor's id. Each field is stored and returned
 * unchanged by its setter and getter. The class is Serializable so it can travel inside
 * ParentOrderDetailRespBean. Its field list matches TutorOrderDetailBean in this package one for
 * one, so a change made to one is easy to mirror in the other.
 */
package com.dratabex.rbean.main.order;

import java.io.Serializable;

public class ParentOrderDetailBean implements Serializable {

    /**
     * Set explicitly, so serialization compares this value instead of one computed from the
     * class's shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A Long, so null stands for an unset time; the bean does not convert or check the value.
     */
    private Long createtime;
    /**
     * Neither coordinate is range checked; any Double, including null, is kept.
     */
    private Double latitude;
    private Double longitude;
    private String ordersnumber;
    private String personname;
    private String personphone;
    /**
     * Free text here: the bean does not limit status to any fixed set of values.
     */
    private String status;
    private String teachaddress;
    private String teachsubject;
    private Double teachunitprice;
    private Long total;
    /**
     * Not computed from teachunitprice and total: setting 80.0 and 5 leaves totalprice null, not
     * 400.0, until it is set directly.
     */
    private Double totalprice;
    /**
     * A boxed Long, so null means no tutor id was set.
     */
    private Long tutorid;
    private String tutorname;
    private String tutorphone;

    public Long getCreatetime() {
        return this.createtime;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getOrdersnumber() {
        return this.ordersnumber;
    }

    public String getPersonname() {
        return this.personname;
    }

    public String getPersonphone() {
        return this.personphone;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTeachaddress() {
        return this.teachaddress;
    }

    public String getTeachsubject() {
        return this.teachsubject;
    }

    public Double getTeachunitprice() {
        return this.teachunitprice;
    }

    public Long getTotal() {
        return this.total;
    }

    public Double getTotalprice() {
        return this.totalprice;
    }

    public Long getTutorid() {
        return this.tutorid;
    }

    public String getTutorname() {
        return this.tutorname;
    }

    public String getTutorphone() {
        return this.tutorphone;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOrdersnumber(String ordersnumber) {
        this.ordersnumber = ordersnumber;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public void setPersonphone(String personphone) {
        this.personphone = personphone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeachaddress(String teachaddress) {
        this.teachaddress = teachaddress;
    }

    public void setTeachsubject(String teachsubject) {
        this.teachsubject = teachsubject;
    }

    public void setTeachunitprice(Double teachunitprice) {
        this.teachunitprice = teachunitprice;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setTotalprice(Double totalprice) {
        this.totalprice = totalprice;
    }

    public void setTutorid(Long tutorid) {
        this.tutorid = tutorid;
    }

    public void setTutorname(String tutorname) {
        this.tutorname = tutorname;
    }

    public void setTutorphone(String tutorphone) {
        this.tutorphone = tutorphone;
    }

}
