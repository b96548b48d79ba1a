/*
 * Request that pairs a token string with one RecruitmentAddReviewReqItemBean holding the review to
 * add; the item is stored by reference and is null until set.
 */
package com.dratabex.rbean.main.person.recruitment;

import com.dratabex.rbean.BaseClientInfoBean;

public class RecruitmentAddReviewReqBean extends BaseClientInfoBean{
	private String token;

	private RecruitmentAddReviewReqItemBean infobean;

	public RecruitmentAddReviewReqItemBean getInfobean() {
		return infobean;
	}

	public String getToken() {
		return token;
	}

	public void setInfobean(RecruitmentAddReviewReqItemBean infobean) {
		this.infobean = infobean;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
