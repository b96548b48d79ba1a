/*
 * Response that carries a list of RecruitmentReviewDetailBean records; the getter returns the
 * stored list itself, so changes to it alter the response.
 */
package com.dratabex.rbean.main.person.recruitment;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class RecruitmentReviewDetailRespBean extends BaseRespBean{

	private static final long serialVersionUID = 1L;
	
	private List<RecruitmentReviewDetailBean> infobeans;

	public List<RecruitmentReviewDetailBean> getInfobeans() {
		return infobeans;
	}

	public void setInfobeans(List<RecruitmentReviewDetailBean> infobeans) {
		this.infobeans = infobeans;
	}
}
