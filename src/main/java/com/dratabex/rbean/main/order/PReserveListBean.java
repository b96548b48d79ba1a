package com.dratabex.rbean.main.order;

import java.io.Serializable;

/**
 * reserveclasshour and courseunitprice sit beside reservetotalprice, which is stored as set and
 * not derived here. For example, 4 hours at 200 would match 800.0.
 */
public class PReserveListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * reserveid is a boxed Long. Compare ids with equals, because == on Long reliably matches only
     * within -128 to 127.
     */
    private Long reserveid;// 预约课程编号
    private Long reserveclasshour;// 预约课时数
    private String reservestatus;// 预约状态
    /**
     * The total is a Double, so sums of such values pick up binary rounding error; round before
     * showing or comparing.
     */
    private Double reservetotalprice;// 预约总金额
    private String tutornickname;// 老师昵称
    private String tutorsmallhead;// 老师头像小
    private String teachingsubject;// 科目名称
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
     * reserveclasshour
     * 
     * @return reserveclasshour reserveclasshour
     */

    public Long getReserveclasshour() {
        return reserveclasshour;
    }

    /**
     * reserveid
     * 
     * @return reserveid reserveid
     */

    public Long getReserveid() {
        return reserveid;
    }

    /**
     * reservestatus
     * 
     * @return reservestatus reservestatus
     */

    public String getReservestatus() {
        return reservestatus;
    }

    /**
     * reservetotalprice
     * 
     * @return reservetotalprice reservetotalprice
     */

    public Double getReservetotalprice() {
        return reservetotalprice;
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
     * 设置 reserveclasshour
     * <p>
     * Title:setReserveclasshour
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param reserveclasshour
     */

    public void setReserveclasshour(Long reserveclasshour) {
        this.reserveclasshour = reserveclasshour;
    }

    /**
     * 设置 reserveid
     * <p>
     * Title:setReserveid
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param reserveid
     */

    public void setReserveid(Long reserveid) {
        this.reserveid = reserveid;
    }

    /**
     * 设置 reservestatus
     * <p>
     * Title:setReservestatus
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param reservestatus
     */

    public void setReservestatus(String reservestatus) {
        this.reservestatus = reservestatus;
    }

    /**
     * 设置 reservetotalprice
     * <p>
     * Title:setReservetotalprice
     * </p>
     * <p>
     * Description:
     * </p>
     * 
     * @param reservetotalprice
     */

    public void setReservetotalprice(Double reservetotalprice) {
        this.reservetotalprice = reservetotalprice;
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
