/*
 * Holds the detail of one course a teacher has released: method, subject, price, sold class hours,
 * teaching time, status, teaching address code and review counts. It repeats every field of
 * TeacherViewReleaseListInfoBean and adds teach_address_code plus a split of reviews into perfect,
 * not-bad and bad counts. TeacherViewReleaseDetailRespBean returns one of these, and
 * TeacherViewReleaseDetailReqBean names the course by a course_id of the same type.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherViewReleaseDetailInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long course_id;
    private String teachingmethod;//教授方式
    private String teachingsubject;//教授科目
    /**
     * A whole-number Long that holds no fractional part and no currency, so any unit or scaling is
     * applied outside this class. It is null when unset.
     */
    private Long price;
    /**
     * Boxed Long; null and 0 are different states for callers.
     */
    private Long soldclasshour;//售出课时
    /**
     * Unlike the time fields elsewhere in this package, teachingtime is a String and is stored
     * without parsing.
     */
    private String teachingtime;
    private String course_status;//课程状态
    /**
     * A String returned exactly as set.
     */
    private String teach_address_code;//授课地址
    /**
     * The total is stored on its own, and nothing here makes it equal the sum of the three counts
     * below. For example, a total of 12 could be set with 8, 3 and 1, or with values that do not
     * add up, and the bean accepts both.
     */
    private Long evaluation_nb;//评论数据
    private Long evaluation_perfect_nb;//好评数量
    private Long evaluation_notbad_nb;//中评数量
    private Long evaluation_bad_nb;//差评数量

    public Long getCourse_id() {
        return course_id;
    }

    public String getCourse_status() {
        return course_status;
    }

    public Long getEvaluation_bad_nb() {
        return evaluation_bad_nb;
    }

    public Long getEvaluation_nb() {
        return evaluation_nb;
    }

    public Long getEvaluation_notbad_nb() {
        return evaluation_notbad_nb;
    }

    public Long getEvaluation_perfect_nb() {
        return evaluation_perfect_nb;
    }

    public Long getPrice() {
        return price;
    }

    public Long getSoldclasshour() {
        return soldclasshour;
    }

    public String getTeach_address_code() {
        return teach_address_code;
    }

    public String getTeachingmethod() {
        return teachingmethod;
    }

    public String getTeachingsubject() {
        return teachingsubject;
    }

    public String getTeachingtime() {
        return teachingtime;
    }

    public void setCourse_id(Long course_id) {
        this.course_id = course_id;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }

    public void setEvaluation_bad_nb(Long evaluation_bad_nb) {
        this.evaluation_bad_nb = evaluation_bad_nb;
    }

    public void setEvaluation_nb(Long evaluation_nb) {
        this.evaluation_nb = evaluation_nb;
    }

    public void setEvaluation_notbad_nb(Long evaluation_notbad_nb) {
        this.evaluation_notbad_nb = evaluation_notbad_nb;
    }

    public void setEvaluation_perfect_nb(Long evaluation_perfect_nb) {
        this.evaluation_perfect_nb = evaluation_perfect_nb;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setSoldclasshour(Long soldclasshour) {
        this.soldclasshour = soldclasshour;
    }

    public void setTeach_address_code(String teach_address_code) {
        this.teach_address_code = teach_address_code;
    }

    public void setTeachingmethod(String teachingmethod) {
        this.teachingmethod = teachingmethod;
    }

    public void setTeachingsubject(String teachingsubject) {
        this.teachingsubject = teachingsubject;
    }

    public void setTeachingtime(String teachingtime) {
        this.teachingtime = teachingtime;
    }
}
