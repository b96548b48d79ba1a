/*
 * Serializable summary row for one published course, listed in TPublishListRespBean: an image
 * string, the subject, a score, an evaluation count, the salary, sold hours and the
 * publishteachid, each read and written directly.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * 课程列表实体
 */
public class TPublishListInfoBean implements Serializable{
    private static final long serialVersionUID = 1L;
    private String coursesmallhead;
    private String teachingsubject;
    /**
     * coursescore is a boxed Double and evaluationnumber a boxed Long. Neither is derived from the
     * other here, and either may be null.
     */
    private Double coursescore;
    private Long evaluationnumber;
    /**
     * salary is a boxed Long here, so it can be null, unlike the primitive long in
     * TPublicTeachinfoInfoBean.
     */
    private Long salary;
    private Long soldclasshour;

    public Double getCoursescore(){
        return coursescore;
    }

    public String getCoursesmallhead(){
        return coursesmallhead;
    }

    public Long getEvaluationnumber(){
        return evaluationnumber;
    }

    public Long getPublishteachid(){
        return publishteachid;
    }

    /**
     * Declared between methods but still an ordinary instance field. Its position among the
     * methods does not change how it behaves.
     */
    private Long publishteachid;

    public Long getSalary(){
        return salary;
    }

    public Long getSoldclasshour(){
        return soldclasshour;
    }

    public String getTeachingsubject(){
        return teachingsubject;
    }

    public void setCoursescore(Double coursescore){
        this.coursescore = coursescore;
    }

    public void setCoursesmallhead(String coursesmallhead){
        this.coursesmallhead = coursesmallhead;
    }

    public void setEvaluationnumber(Long evaluationnumber){
        this.evaluationnumber = evaluationnumber;
    }

    public void setPublishteachid(Long publishteachid){
        this.publishteachid = publishteachid;
    }

    public void setSalary(Long salary){
        this.salary = salary;
    }

    public void setSoldclasshour(Long soldclasshour){
        this.soldclasshour = soldclasshour;
    }

    public void setTeachingsubject(String teachingsubject){
        this.teachingsubject = teachingsubject;
    }
}
