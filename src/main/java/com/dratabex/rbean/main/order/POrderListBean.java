package com.dratabex.rbean.main.order;

import java.io.Serializable;

/**
 * totalclasshour and courseunitprice sit beside orderstotalprice, which is stored, not computed.
 * For example, 10 hours at 150 would match 1500.0, but the bean keeps whatever value is set.
 */
public class POrderListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String ordersnumber;// 订单编号
    private String orderstatus;// 订单状态
    /**
     * The total is a Double, so sums of such values pick up binary rounding error; round to two
     * decimals before showing or comparing.
     */
    private Double orderstotalprice;// 订单总金额
    private String tutornickname;// 老师昵称
    private String tutorsmallhead;// 老师头像小
    private String teachingsubject;// 科目名称
    /**
     * totalclasshour and courseunitprice are boxed and null when unset; check for null before
     * unboxing.
     */
    private Long totalclasshour;// 总课时数
    private Long courseunitprice;// 课程单价

    /**
     * courseunitprice
     * 
     * @return courseunitprice courseunitprice
     */

    public Long getCourseunitprice() {
        return courseunitprice;
    }

    /**
     * ordersnumber
     * 
     * @return ordersnumber ordersnumber
     */

    public String getOrdersnumber() {
        return ordersnumber;
    }

    /**
     * orderstatus
     * 
     * @return orderstatus orderstatus
     */

    public String getOrderstatus() {
        return orderstatus;
    }

    /**
     * orderstotalprice
     * 
     * @return orderstotalprice orderstotalprice
     */

    public Double getOrderstotalprice() {
        return orderstotalprice;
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
     * totalclasshour
     * 
     * @return totalclasshour totalclasshour
     */

    public Long getTotalclasshour() {
        return totalclasshour;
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
     * 设置 ordersnumber
     * <p>
     * Title:setOrdersnumber
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param ordersnumber
     */

    public void setOrdersnumber(String ordersnumber) {
        this.ordersnumber = ordersnumber;
    }

    /**
     * 设置 orderstatus
     * <p>
     * Title:setOrderstatus
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param orderstatus
     */

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    /**
     * 设置 orderstotalprice
     * <p>
     * Title:setOrderstotalprice
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param orderstotalprice
     */

    public void setOrderstotalprice(Double orderstotalprice) {
        this.orderstotalprice = orderstotalprice;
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
     * 设置 totalclasshour
     * <p>
     * Title:setTotalclasshour
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param totalclasshour
     */

    public void setTotalclasshour(Long totalclasshour) {
        this.totalclasshour = totalclasshour;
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
