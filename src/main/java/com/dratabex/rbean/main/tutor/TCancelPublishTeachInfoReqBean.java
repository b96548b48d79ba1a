package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 教员取消发布教学信息封装类
 * @ClassName: TCancelPublishTeachInfoReqBean 
 *
 */
public class TCancelPublishTeachInfoReqBean extends BaseClientInfoBean {

	private String token;	//登陆信息token值
	/**
	 * Boxed Long, so a missing id stays null instead of becoming 0. Unboxing it without a null
	 * check throws NullPointerException.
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
