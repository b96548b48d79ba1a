/*
 * Serializable message payload: free-text content plus the demand_id it refers to, a boxed Long
 * that is null until set. TeachersOneLiveMessageReqBean carries one instance.
 */
package com.dratabex.rbean.main.tutor;

import java.io.Serializable;

public class TeachersOneLiveMessageInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;
	// 留言内容
	private String content;
	// 需求id
	private Long demand_id;
	
	public String getContent() {
		return content;
	}
	public Long getDemand_id() {
		return demand_id;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setDemand_id(Long demand_id) {
		this.demand_id = demand_id;
	}
}
