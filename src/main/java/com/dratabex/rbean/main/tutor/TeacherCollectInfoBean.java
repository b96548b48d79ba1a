/*
 * Target of a collect action, wrapped by TeacherCollectReqBean. It holds the id of the collected
 * item and a type code that says which kind of id it is.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

/**
 * c端家教：收藏信息
 * 
 */
public class TeacherCollectInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long becollect_id;//:被收藏Id
	
	private String collect_type;//:被收藏类型，Tutor_id：1
	//Xuqiu_id：2
	//ZiXun_id：3

	public Long getBecollect_id() {
		return becollect_id;
	}

	public String getCollect_type() {
		return collect_type;
	}

	public void setBecollect_id(Long becollect_id) {
		this.becollect_id = becollect_id;
	}

	/**
	 * Any string is stored; the code is not checked against 1, 2 or 3 in this class.
	 */
	public void setCollect_type(String collect_type) {
		this.collect_type = collect_type;
	}

	
	  
}
