/*
 * Response to a tutor head picture update that carries the smallhead string as one extra field
 * beside BaseRespBean's own.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * Description:老师更新头像返回Bean
 *
 */
public class TUpdateHeadRespBean extends BaseRespBean{
	private String smallhead;

	public String getSmallhead() {
		return smallhead;
	}

	public void setSmallhead(String smallhead) {
		this.smallhead = smallhead;
	}
}
