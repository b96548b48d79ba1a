/*
 * Request for removing one parent footprint record. It holds a single Long footprint_id, not a
 * list, so each request names one record, plus the token.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 家教:删除家长足迹
 * 
 */
public class TeacherDeleteFootprintsListReqBean extends BaseClientInfoBean {

	private Long footprint_id;

	private String token;

	public Long getFootprint_id() {
		return footprint_id;
	}

	public String getToken() {
		return token;
	}

	public void setFootprint_id(Long footprint_id) {
		this.footprint_id = footprint_id;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
