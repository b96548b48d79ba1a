/*
 * Serializable summary row for the course list: the order serial number, creation time and status,
 * the parent's nickname and small head image, the subject, the total hours, the total price and
 * the unit price. Each field is a boxed type or a string with a plain accessor, so any of them may
 * be null. The same fields, with the same types, also appear in TeachersViewCourseDetailsBean, so
 * values can be copied between the two without conversion.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachersViewCourseListBean implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances written with
	 * the old value.
	 */
	private static final long serialVersionUID = 1L;
	// 创建时间
	private Long createtime;
	// 交易流水号
	private String out_trade_no;
	// 家长昵称
	private String person_nickname;
	// 家长小头像
	private String person_smallhead;
	// 科目细分
	private String subject;
	// 总课时
	private Long total_classhour;
	// 总价格
	private Double total_price;
	// 订单状态
	private String trade_status;
	// 课时单价
	private Long unit_price;

	public Long getCreatetime() {
		return createtime;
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

	public String getSubject() {
		return subject;
	}

	public Long getTotal_classhour() {
		return total_classhour;
	}

	/**
	 * total_price is a Double while unit_price is a Long, and this class does not derive either
	 * one from the other or from total_classhour.
	 */
	public Double getTotal_price() {
		return total_price;
	}

	public String getTrade_status() {
		return trade_status;
	}

	public Long getUnit_price() {
		return unit_price;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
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

	public void setSubject(String subject) {
		this.subject = subject;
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
