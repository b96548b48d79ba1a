/*
 * Serializable record of one sign-in or class-end event, holding its address, time, type and the
 * id of the planned class time it belongs to.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * Description:老师签到下课信息Bean
 *
 */
public class TSignInfoBean implements Serializable{

	/**
	 * Fixed at 1, so serialized copies stay readable after compatible field changes; fields added
	 * later come back null.
	 */
	private static final long serialVersionUID = 1L;

	/** 签到或下课地址 */
	private String signaddress;
	/** 签到或下课时间 */
	private Long signtime;
	/** 签到或下课类型 */
	private String signtype;
	/** 上课计划时间唯一标识 */
	private Long teachplantimeid;

	public String getSignaddress() {
		return signaddress;
	}

	public Long getSigntime() {
		return signtime;
	}

	public String getSigntype() {
		return signtype;
	}

	public Long getTeachplantimeid() {
		return teachplantimeid;
	}

	public void setSignaddress(String signaddress) {
		this.signaddress = signaddress;
	}

	public void setSigntime(Long signtime) {
		this.signtime = signtime;
	}

	public void setSigntype(String signtype) {
		this.signtype = signtype;
	}

	public void setTeachplantimeid(Long teachplantimeid) {
		this.teachplantimeid = teachplantimeid;
	}
}
