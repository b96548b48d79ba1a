/*
 * Holds the details a request carries for creating an order: a place given as text and as two
 * Double coordinates, a subject, a unit price, a count, a total price, a person's name, and a
 * tutor's id and name. Each field is written and read through a plain setter and getter pair that
 * checks nothing, and the object implements Serializable so it can be sent as a unit.
 */
package com.dratabex.rbean.main.order;

import java.io.Serializable;

public class ParentAddOrderBean implements Serializable {

    /**
     * Declared explicitly, so Java serialization compares this fixed value rather than one
     * computed from the class's shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Kept as a String rather than a boolean, so any text the caller sets is passed through
     * unchanged; null means it was never set.
     */
    private String ispay;
    /**
     * Neither coordinate is range checked; any Double, including null, is stored as given.
     */
    private Double latitude;
    private Double longitude;
    private String personname;
    private String teachaddress;
    private String teachsubject;
    private Double teachunitprice;
    private Long total;
    /**
     * Not derived from teachunitprice and total: with teachunitprice 50.0 and total 4, totalprice
     * stays null until setTotalprice is called.
     */
    private Double totalprice;
    private Long tutorid;
    private String tutorname;

    public String getIspay() {
        return this.ispay;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public String getPersonname() {
        return this.personname;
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

    public void setIspay(String ispay) {
        this.ispay = ispay;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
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

}
