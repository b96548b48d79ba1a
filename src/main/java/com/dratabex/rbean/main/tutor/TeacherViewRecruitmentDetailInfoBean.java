/*
 * Holds the full detail of one recruitment demand as a teacher views it: title, teaching method
 * and subject, description, the grade and interests sought, teaching address, signup count,
 * status, and the publisher's nickname and avatar. It shares demand_id, title, teachingmethod,
 * teachingsubject, signup_people_nb and release_status with TeacherViewFootprintsListInfoBean by
 * name and type. TeacherViewRecruitmentDetailRespBean returns one of these through getBeanEntity.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherViewRecruitmentDetailInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Same name and type as the key sent in TeacherViewRecruitmentDetailReqBean.
     */
    private Long demand_id;
    private String title;
    private String teachingmethod;// 授课方式
    private String description;// 招募描述
    /**
     * grade and interests are each a single String; no splitting or parsing happens in this class.
     */
    private String grade;// 招募学生年级
    private String interests;// 招募学生兴趣
    private String teachingsubject;// 授课科目
    private String teach_address;// 授课地址
    /**
     * Boxed, so null means the count was not filled in, distinct from 0.
     */
    private Long signup_people_nb;// 报名人数
    private String release_status;// 订单状态
    /**
     * The publisher fields are named childname and childsmallhead, while the footprint entry uses
     * smallhead. Code that copies between the two beans must map these names by hand.
     */
    private String childname;// 发布者昵称
    private String childsmallhead;// 发布者头像

    public String getChildname() {
        return childname;
    }

    public String getChildsmallhead() {
        return childsmallhead;
    }

    public Long getDemand_id() {
        return demand_id;
    }

    public String getDescription() {
        return description;
    }

    public String getGrade() {
        return grade;
    }

    public String getInterests() {
        return interests;
    }

    public String getRelease_status() {
        return release_status;
    }

    public Long getSignup_people_nb() {
        return signup_people_nb;
    }

    public String getTeach_address() {
        return teach_address;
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

    public void setChildname(String childname) {
        this.childname = childname;
    }

    public void setChildsmallhead(String childsmallhead) {
        this.childsmallhead = childsmallhead;
    }

    public void setDemand_id(Long demand_id) {
        this.demand_id = demand_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public void setRelease_status(String release_status) {
        this.release_status = release_status;
    }

    public void setSignup_people_nb(Long signup_people_nb) {
        this.signup_people_nb = signup_people_nb;
    }

    public void setTeach_address(String teach_address) {
        this.teach_address = teach_address;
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

}
