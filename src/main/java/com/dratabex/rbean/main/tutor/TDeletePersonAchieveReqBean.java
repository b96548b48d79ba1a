package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * 删除个人成就请求封装
 * @ClassName: TDeletePersonAchieveReqBean 
 *
 */
public class TDeletePersonAchieveReqBean extends BaseClientInfoBean{

	private String token;	//登陆信息token值
	/**
	 * Boxed Long, so a missing id stays null instead of defaulting to 0. Unboxing it unchecked
	 * throws NullPointerException.
	 */
	private Long achievement_id;	//要删除的个人成就id
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the achievement_id
	 */
	public Long getAchievement_id() {
		return achievement_id;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @param achievement_id the achievement_id to set
	 */
	public void setAchievement_id(Long achievement_id) {
		this.achievement_id = achievement_id;
	}
	
}
