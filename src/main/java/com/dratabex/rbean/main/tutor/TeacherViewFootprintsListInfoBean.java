/*
 * Holds one entry of the teacher's footprint list, tied to one recruitment demand. It carries the
 * demand's status, signup count, publisher avatar, teaching method and subject, title, and the
 * footprint's update time. TeacherViewFootprintsListRespBean gathers these entries into the list
 * that its getBeanEntity returns. Every field is a boxed Long or a String, so a value that is
 * never set reads back as null, not as zero or empty.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherViewFootprintsListInfoBean implements Serializable {

    /**
     * Fixed version id, so serialized entries stay readable as long as the field layout stays
     * compatible. Change it only when a field change breaks that compatibility.
     */
    private static final long serialVersionUID = 1L;

    /**
     * demand_id has the same name and type as the key that TeacherViewRecruitmentDetailReqBean
     * carries.
     */
    private Long demand_id;// 招募需求id
    private Long footprint_id;// 招募需求足迹id
    /**
     * The status is a free String, and this class checks it against no set of allowed values.
     */
    private String release_status;// 招募需求的状态
    /**
     * Boxed Long, so a count that was not filled in is null and callers must tell that apart from
     * 0.
     */
    private Long signup_people_nb;// 已报名人数
    private String smallhead;// 发布者头像
    private String teachingmethod;// 授课方式
    private String teachingsubject;// 授课科目
    private String title;// 招募主题
    /**
     * A raw Long with no unit or time zone fixed in this class; it is stored and returned exactly
     * as passed.
     */
    private Long update_time;// 足迹的更新时间

    public Long getDemand_id() {
        return demand_id;
    }

    public Long getFootprint_id() {
        return footprint_id;
    }

    public String getRelease_status() {
        return release_status;
    }

    public Long getSignup_people_nb() {
        return signup_people_nb;
    }

    public String getSmallhead() {
        return smallhead;
    }

    public String getTeachingmethod() {
        return teachingmethod;
    }

    public String getTeachingsubject() {
        return teachingsubject;
    }

    public String getTitle() {
        return title;
    }

    public Long getUpdate_time() {
        return update_time;
    }

    public void setDemand_id(Long demand_id) {
        this.demand_id = demand_id;
    }

    public void setFootprint_id(Long footprint_id) {
        this.footprint_id = footprint_id;
    }

    public void setRelease_status(String release_status) {
        this.release_status = release_status;
    }

    public void setSignup_people_nb(Long signup_people_nb) {
        this.signup_people_nb = signup_people_nb;
    }

    public void setSmallhead(String smallhead) {
        this.smallhead = smallhead;
    }

    public void setTeachingmethod(String teachingmethod) {
        this.teachingmethod = teachingmethod;
    }

    public void setTeachingsubject(String teachingsubject) {
        this.teachingsubject = teachingsubject;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(Long update_time) {
        this.update_time = update_time;
    }

}
