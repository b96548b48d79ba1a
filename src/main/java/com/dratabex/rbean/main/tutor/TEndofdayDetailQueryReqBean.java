package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 订单签到查询请求类
 * @ClassName: TEndofdayDetailQueryReqBean 
 *
 */
public class TEndofdayDetailQueryReqBean extends BaseClientInfoBean {

	private String token;
	/**
	 * Boxed id. Null until set, and nothing here rejects null or non-positive values.
	 */
	private Long endofdayid;
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the endofdayid
	 */
	public Long getEndofdayid() {
		return endofdayid;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @param endofdayid the endofdayid to set
	 */
	public void setEndofdayid(Long endofdayid) {
		this.endofdayid = endofdayid;
	}
	
}
