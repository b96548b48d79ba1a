/*
 * Serializable snapshot of one planned class session for a tutor. It holds the order number,
 * scheduled start and end, actual sign-in and sign-out, status and plan time id, and the accessors
 * pass these values through unchanged.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * Description:老师当前上课信息Bean
 *
 */
public class TTeachingInfoBean implements Serializable{

	/**
	 * Fixed at 1. Adding fields keeps stored copies readable, but changing a field's type breaks
	 * reading them.
	 */
	private static final long serialVersionUID = 1L;
	private Long endtime;//上课结束系统时间，如果是直播课则没有传此信息
	private String ordersnumber;//订单号，每个订单号下可以关联多个上课时间计划，就是有多次签到下课信息，统一用上课编号来标记
	private Long signin;//老师签到时间
	private Long signout;//老师下课时间
	private Long starttime;//上课开始系统时间，如果是直播课则没有传此信息
	private String status;//上课状态：-1=异常；1=待签到；2=待签退；3=签到超时未签退；4=签退时间未到；5=上课完成
	private Long teachplantimeid;//上课计划唯一标识


	public Long getEndtime() {
		return endtime;
	}
	public String getOrdersnumber() {
		return ordersnumber;
	}
	/**
	 * Both signin and signout are boxed and stay null until set, so check them before unboxing.
	 */
	public Long getSignin() {
		return signin;
	}
	public Long getSignout() {
		return signout;
	}
	public Long getStarttime() {
		return starttime;
	}
	/**
	 * Status is a String that holds numeric codes, so compare it with "1".equals(status), not with
	 * an int.
	 */
	public String getStatus() {
		return status;
	}
	public Long getTeachplantimeid() {
		return teachplantimeid;
	}
	public void setEndtime(Long endtime) {
		this.endtime = endtime;
	}
	public void setOrdersnumber(String ordersnumber) {
		this.ordersnumber = ordersnumber;
	}
	public void setSignin(Long signin) {
		this.signin = signin;
	}
	public void setSignout(Long signout) {
		this.signout = signout;
	}
	public void setStarttime(Long starttime) {
		this.starttime = starttime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTeachplantimeid(Long teachplantimeid) {
		this.teachplantimeid = teachplantimeid;
	}

}
