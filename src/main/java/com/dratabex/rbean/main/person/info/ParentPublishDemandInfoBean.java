/*
 * Details of a tutoring demand a parent posts, layered over the inherited BaseClientInfoBean
 * fields, with plain accessors and no checks.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseClientInfoBean;

public class ParentPublishDemandInfoBean extends BaseClientInfoBean {

	private static final long serialVersionUID = 1L;
	// 教学方式
	private String teachingmethod;
	// 家教科目
	private String teachingsubject;
	/**
	 * The address code is kept as an opaque string; no format is checked.
	 */
	private String teach_address_code;
	
	/**
	 * 价格
	 */
	private Long price;
	
	/**
	 * Teaching time is free text, not a parsed date or time.
	 */
	private String teachingtime;
	
	/**
	 * Price is a boxed Long, so this returns null when no price was set, rather than the 0 a
	 * primitive would give; unboxing it without a null check throws NullPointerException.
	 */
	public Long getPrice() {
		return price;
	}
	public String getTeach_address_code() {
		return teach_address_code;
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
	public void setPrice(Long price) {
		this.price = price;
	}
	
	public void setTeach_address_code(String teach_address_code) {
		this.teach_address_code = teach_address_code;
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
