package com.dratabex.rbean.main.order;

import java.io.Serializable;

/**
 * Holds the hour count, unit price and amount payable as given. Nothing here checks amountpayable
 * against classhour times courseunitprice.
 */
public class PEndofdayListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long endofdayid;// 课程日结编号
    private String paymentstatus;// 支付状态
    /**
     * classhour and courseunitprice are boxed, so multiplying them throws NullPointerException if
     * either is unset.
     */
    private Long classhour;// 课时数
    private Long courseunitprice;// 课程单价
    /**
     * amountpayable is a Double, so sums pick up binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before showing or comparing amounts.
     */
    private Double amountpayable;// 应付金额
    private String tutornickname;
    private String tutorsmallhead;
    private String teachingsubject;// 科目名称
    private String curriculumevaluations;// 课程评价内容

    /**
     * amountpayable
     * 
     * @return amountpayable amountpayable
     */

    public Double getAmountpayable() {
        return amountpayable;
    }

    /**
     * classhour
     * 
     * @return classhour classhour
     */

    public Long getClasshour() {
        return classhour;
    }

    /**
     * courseunitprice
     * 
     * @return courseunitprice courseunitprice
     */

    public Long getCourseunitprice() {
        return courseunitprice;
    }

    /**
     * curriculumevaluations
     * 
     * @return curriculumevaluations curriculumevaluations
     */

    public String getCurriculumevaluations() {
        return curriculumevaluations;
    }

    /**
     * endofdayid
     * 
     * @return endofdayid endofdayid
     */

    public Long getEndofdayid() {
        return endofdayid;
    }

    /**
     * paymentstatus
     * 
     * @return paymentstatus paymentstatus
     */

    public String getPaymentstatus() {
        return paymentstatus;
    }

    /**
     * teachingsubject
     * 
     * @return teachingsubject teachingsubject
     */

    public String getTeachingsubject() {
        return teachingsubject;
    }

    /**
     * tutornickname
     * 
     * @return tutornickname tutornickname
     */

    public String getTutornickname() {
        return tutornickname;
    }

    /**
     * tutorsmallhead
     * 
     * @return tutorsmallhead tutorsmallhead
     */

    public String getTutorsmallhead() {
        return tutorsmallhead;
    }

    /**
     * 设置 amountpayable
     * <p>
     * Title:setAmountpayable
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param amountpayable
     */

    public void setAmountpayable(Double amountpayable) {
        this.amountpayable = amountpayable;
    }

    /**
     * 设置 classhour
     * <p>
     * Title:setClasshour
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param classhour
     */

    public void setClasshour(Long classhour) {
        this.classhour = classhour;
    }

    /**
     * 设置 courseunitprice
     * <p>
     * Title:setCourseunitprice
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param courseunitprice
     */

    public void setCourseunitprice(Long courseunitprice) {
        this.courseunitprice = courseunitprice;
    }

    /**
     * 设置 curriculumevaluations
     * <p>
     * Title:setCurriculumevaluations
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param curriculumevaluations
     */

    public void setCurriculumevaluations(String curriculumevaluations) {
        this.curriculumevaluations = curriculumevaluations;
    }

    /**
     * 设置 endofdayid
     * <p>
     * Title:setEndofdayid
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param endofdayid
     */

    public void setEndofdayid(Long endofdayid) {
        this.endofdayid = endofdayid;
    }

    /**
     * 设置 paymentstatus
     * <p>
     * Title:setPaymentstatus
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param paymentstatus
     */

    public void setPaymentstatus(String paymentstatus) {
        this.paymentstatus = paymentstatus;
    }

    /**
     * 设置 teachingsubject
     * <p>
     * Title:setTeachingsubject
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param teachingsubject
     */

    public void setTeachingsubject(String teachingsubject) {
        this.teachingsubject = teachingsubject;
    }

    /**
     * 设置 tutornickname
     * <p>
     * Title:setTutornickname
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param tutornickname
     */

    public void setTutornickname(String tutornickname) {
        this.tutornickname = tutornickname;
    }

    /**
     * 设置 tutorsmallhead
     * <p>
     * Title:setTutorsmallhead
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param tutorsmallhead
     */

    public void setTutorsmallhead(String tutorsmallhead) {
        this.tutorsmallhead = tutorsmallhead;
    }

}
