/*
 * Serializable row of a bill list holding the creation time, a nickname, an order number, the
 * amount paid and a subject text. Each row is set field by field and returned unchanged.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeacherViewBillListInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long createtime; // 创建时间
	private String nickname; // 学生的昵称
	/**
	 * Kept as a String, so an order number with leading zeros or letters is preserved.
	 */
	private String out_trade_no; // 订单id
	/**
	 * A Double is binary floating point, so for example 0.1 + 0.2 gives 0.30000000000000004. Sums
	 * of amounts should therefore be rounded before they are displayed.
	 */
	private Double payment_amount; // 付款的金额
	private String subject; // 所在学校等信息

	public Long getCreatetime() {
		return createtime;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOut_trade_no() {
		return out_trade_no;
	}

	public Double getPayment_amount() {
		return payment_amount;
	}

	public String getSubject() {
		return subject;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOut_trade_no(String out_trade_no) {
		this.out_trade_no = out_trade_no;
	}

	public void setPayment_amount(Double payment_amount) {
		this.payment_amount = payment_amount;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}
}
