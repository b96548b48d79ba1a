/*
 * Holds one row of the teacher's released-course list: course id, method, subject, price, sold
 * class hours, teaching time, status and review count. Every field reappears under the same name
 * and type in TeacherViewReleaseDetailInfoBean, which adds the address code and the rating split.
 * A change to a shared field therefore usually belongs in both beans.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherViewReleaseListInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Both TeacherViewReleaseDetailReqBean and TeacherViewReleaseEvaluationListReqBean carry a
     * course_id of this same type.
     */
    private Long course_id;
    private String teachingmethod;//教授方式
    private String teachingsubject;//教授科目
    /**
     * Nullable Long, so a caller doing long arithmetic on an unset price hits a
     * NullPointerException when unboxing.
     */
    private Long price;
    private Long soldclasshour;//售出课时
    private String teachingtime;
    private String course_status;//课程状态
    /**
     * Only the total review count is kept here; the split by rating lives in
     * TeacherViewReleaseDetailInfoBean.
     */
    private Long evaluation_nb;//评论数量

    public Long getCourse_id() {
        return course_id;
    }

    public String getCourse_status() {
        return course_status;
    }

    public Long getEvaluation_nb() {
        return evaluation_nb;
    }

    public Long getPrice() {
        return price;
    }

    public Long getSoldclasshour() {
        return soldclasshour;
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

    public void setEvaluation_nb(Long evaluation_nb) {
        this.evaluation_nb = evaluation_nb;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setSoldclasshour(Long soldclasshour) {
        this.soldclasshour = soldclasshour;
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
