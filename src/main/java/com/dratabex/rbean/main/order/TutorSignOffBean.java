/*
 * Serializable holder for a tutor's departure sign-off: the teaching plan time id, a departure
 * timestamp, a snapshot image id, and an optional location and address. Every field is a boxed
 * type, so an unset value reads back as null rather than zero.
 */
package com.dratabex.rbean.main.order;

import java.io.Serializable;

public class TutorSignOffBean implements Serializable{

    private static final long serialVersionUID = 1L;

    //       teachplantimeid, long, 教授计划id
//        signout, long, 离开时间戳
//        signimageid, long, 状态快照，用于存储签到时的回传
//        longitude, double, 经度 选填
//        latitude, double, 纬度 选填
//        signaddress, string, 离开地址 选填
    private Double latitude;
    /**
     * Latitude and longitude are Double, so leaving out the optional coordinates gives null rather
     * than 0.0, which is a real position.
     */
    private Double longitude;
    private String signaddress;
    private Long signimageid;
    /**
     * Both ids share one declaration. signout keeps its timestamp as a plain Long number, not a
     * date type.
     */
    private Long signout, teachplantimeid;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getSignaddress() {
        return signaddress;
    }

    public Long getSignimageid() {
        return signimageid;
    }

    public Long getSignout() {
        return signout;
    }

    public Long getTeachplantimeid() {
        return teachplantimeid;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setSignaddress(String signaddress) {
        this.signaddress = signaddress;
    }

    public void setSignimageid(Long signimageid) {
        this.signimageid = signimageid;
    }

    public void setSignout(Long signout) {
        this.signout = signout;
    }

    public void setTeachplantimeid(Long teachplantimeid) {
        this.teachplantimeid = teachplantimeid;
    }
}
