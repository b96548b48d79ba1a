/*
 * Serializable detail view of one order: the order serial number and status, the parent's ids,
 * nickname and small head image, the child's name and grade, and the teaching subject, place,
 * method, time, hours and prices. It holds every field of TeachersViewCourseListBean and adds the
 * child, teaching, evaluation and end-time fields and both parent ids.
 * TeachersViewCourseDetailsRespBean returns one instance, and TeachersViewCourseDetailsReqBean
 * names an order by the same out_trade_no field.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachersViewCourseDetailsBean implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized with the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	// 孩子姓名
	private String childname;
	// 课程结束时间
	private Long course_end_time;
	// 创建时间
	private Long createtime;
	// 年级
	private String grade;
	// 是否评价
	private String is_tutor_evaluation;
	// 交易流水号
	private String out_trade_no;
	// 家长昵称
	private String person_nickname;
	// 家长小头像
	private String person_smallhead;
	// 家长唯一标识
	private String person_unique_id;
	// 家长id
	private Long personid;
	// 科目细分
	private String subject;
	// 教学地点
	private String teachingaddress;
	// 教学方式
	private String teachingmethod;
	// 教学时间
	private String teachingtime;
	// 总课时
	private Long total_classhour;
	// 总价格
	private Double total_price;
	// 订单状态
	private String trade_status;
	// 课时单价
	private Long unit_price;

	public String getChildname() {
		return childname;
	}

	public Long getCourse_end_time() {
		return course_end_time;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public String getGrade() {
		return grade;
	}

	/**
	 * is_tutor_evaluation is a string, not a boolean, so callers have to compare it against
	 * whatever values the producer writes; null means it was never set.
	 */
	public String getIs_tutor_evaluation() {
		return is_tutor_evaluation;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public String getPerson_nickname() {
		return person_nickname;
	}

	public String getPerson_smallhead() {
		return person_smallhead;
	}

	/**
	 * The parent has two identifiers here: person_unique_id, a string as in
	 * TeachersGetParentsPhoneReqBean, and the Long personid as in TeacherViewStudentDetailReqBean.
	 */
	public String getPerson_unique_id() {
		return person_unique_id;
	}

	public Long getPersonid() {
		return personid;
	}

	public String getSubject() {
		return subject;
	}

	public String getTeachingaddress() {
		return teachingaddress;
	}

	public String getTeachingmethod() {
		return teachingmethod;
	}

	/**
	 * teachingtime is free text, unlike the Long createtime and course_end_time fields.
	 */
	public String getTeachingtime() {
		return teachingtime;
	}

	/**
	 * The price fields mix types: unit_price is a Long but total_price is a Double. Nothing here
	 * ties total_price to unit_price times total_classhour, so the two can disagree; for example,
	 * 3 hours at a unit price of 100 need not give a total of 300.0.
	 */
	public Long getTotal_classhour() {
		return total_classhour;
	}

	public Double getTotal_price() {
		return total_price;
	}

	public String getTrade_status() {
		return trade_status;
	}

	public Long getUnit_price() {
		return unit_price;
	}

	public void setChildname(String childname) {
		this.childname = childname;
	}

	public void setCourse_end_time(Long course_end_time) {
		this.course_end_time = course_end_time;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setIs_tutor_evaluation(String is_tutor_evaluation) {
		this.is_tutor_evaluation = is_tutor_evaluation;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public void setPerson_nickname(String person_nickname) {
		this.person_nickname = person_nickname;
	}

	public void setPerson_smallhead(String person_smallhead) {
		this.person_smallhead = person_smallhead;
	}

	public void setPerson_unique_id(String person_unique_id) {
		this.person_unique_id = person_unique_id;
	}

	public void setPersonid(Long personid) {
		this.personid = personid;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setTeachingaddress(String teachingaddress) {
		this.teachingaddress = teachingaddress;
	}

	public void setTeachingmethod(String teachingmethod) {
		this.teachingmethod = teachingmethod;
	}

	public void setTeachingtime(String teachingtime) {
		this.teachingtime = teachingtime;
	}

	public void setTotal_classhour(Long total_classhour) {
		this.total_classhour = total_classhour;
	}

	public void setTotal_price(Double total_price) {
		this.total_price = total_price;
	}

	public void setTrade_status(String trade_status) {
		this.trade_status = trade_status;
	}

	public void setUnit_price(Long unit_price) {
		this.unit_price = unit_price;
	}
}
