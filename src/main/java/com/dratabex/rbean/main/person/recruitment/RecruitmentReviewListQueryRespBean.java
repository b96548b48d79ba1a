/*
 * Response carrying a list of RecruitmentReviewListBean entries on top of BaseRespBean; the list
 * is stored and returned by reference, null until set.
 */
package com.dratabex.rbean.main.person.recruitment;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class RecruitmentReviewListQueryRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	private List<RecruitmentReviewListBean> infobeans;

	public List<RecruitmentReviewListBean> getInfobeans() {
		return infobeans;
	}

	public void setInfobeans(List<RecruitmentReviewListBean> infobeans) {
		this.infobeans = infobeans;
	}

}
