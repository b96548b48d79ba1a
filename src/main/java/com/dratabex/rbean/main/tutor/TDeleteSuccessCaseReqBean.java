package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseClientInfoBean;

/**
 * @ClassName: TDeleteSuccessCaseReqBean 
 *
 */
public class TDeleteSuccessCaseReqBean extends BaseClientInfoBean {

	private String token;
	/**
	 * Boxed Long. Null until set, and nothing here rejects null or non-positive ids.
	 */
	private Long successful_case_id;
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	/**
	 * @return the successful_case_id
	 */
	public Long getSuccessful_case_id() {
		return successful_case_id;
	}
	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**
	 * @param successful_case_id the successful_case_id to set
	 */
	public void setSuccessful_case_id(Long successful_case_id) {
		this.successful_case_id = successful_case_id;
	}
	
}
