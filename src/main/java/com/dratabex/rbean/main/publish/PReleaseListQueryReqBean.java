/*
 * Request for one page of published demands: offset and count pick the window, and the token goes
 * along with the client info inherited from BaseClientInfoBean.
 */
package com.dratabex.rbean.main.publish;

import com.dratabex.rbean.BaseClientInfoBean;

public class PReleaseListQueryReqBean extends BaseClientInfoBean {
	private Long count;
	private Long offset;
	private String token;
	public Long getCount() {
		return count;
	}
	public Long getOffset() {
		return offset;
	}
	public String getToken() {
		return token;
	}
	public void setCount(Long count) {
		this.count = count;
	}
	public void setOffset(Long offset) {
		this.offset = offset;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
