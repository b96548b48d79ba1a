package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * @ClassName: TDeleteTeachingExperienceReqBean 
 *
 */
public class TDeleteTeachingExperienceReqBean extends BaseClientInfoBean {

	private String token;
	/**
	 * Boxed Long, so a missing id stays null rather than 0. Check for null before unboxing.
	 */
	private Long teach_experience_id;
	
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the teach_experience_id
	 */
	public Long getTeach_experience_id() {
		return teach_experience_id;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @param teach_experience_id the teach_experience_id to set
	 */
	public void setTeach_experience_id(Long teach_experience_id) {
		this.teach_experience_id = teach_experience_id;
	}
	
}
