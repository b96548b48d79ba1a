/*
 * Response that carries one RecruitmentDetailBean on top of BaseRespBean; the getter returns the
 * stored reference, null until setInfobean is called.
 */
package com.dratabex.rbean.main.person.recruitment;

import com.dratabex.rbean.BaseRespBean;

public class MyRecruitmentSearchDetailRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	private RecruitmentDetailBean infobean;

	public RecruitmentDetailBean getInfobean() {
		return infobean;
	}

	public void setInfobean(RecruitmentDetailBean infobean) {
		this.infobean = infobean;
	}
}
