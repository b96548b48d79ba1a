package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 删除发布教学信息请求封装类
 * @ClassName: TDeletePublishTeachReqBean 
 *
 */
public class TDeletePublishTeachReqBean extends BaseClientInfoBean {

	private String token;	//登陆信息token值
	/**
	 * Boxed Long. Null until set, and nothing here rejects null or non-positive ids.
	 */
	private Long publishteachid;	//发布信息id
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the publishteachid
	 */
	public Long getPublishteachid() {
		return publishteachid;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @param publishteachid the publishteachid to set
	 */
	public void setPublishteachid(Long publishteachid) {
		this.publishteachid = publishteachid;
	}
	
}
