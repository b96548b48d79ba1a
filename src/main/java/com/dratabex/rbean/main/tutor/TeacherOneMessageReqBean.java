/*
 * Request bean holding a demand_id and a token as nullable fields with plain getters and setters,
 * built on BaseClientInfoBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

public class TeacherOneMessageReqBean extends BaseClientInfoBean {

	/**
	 * Boxed Long, so an absent id stays null rather than becoming 0.
	 */
	private Long demand_id; // 消息id(Long类型)
	private String token; // 身份令牌(String类型)

	public Long getDemand_id() {
		return demand_id;
	}

	public String getToken() {
		return token;
	}

	public void setDemand_id(Long demand_id) {
		this.demand_id = demand_id;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
