/*
 * Response holding a page of TQueryDemandListInfoBean items plus count and offset values. Its
 * fields and getters match TeacherFindRecruitmentListRespBean, so only the class type tells the
 * two apart.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeacherMessageRecruitmentListRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private List<TQueryDemandListInfoBean> infobeans;
	private Long count;
	private Long offset;

	@Override
	public Object getBeanEntity() {
		return this.infobeans;
	}

	@Override
	public Long getCount() {
		return this.count;
	}

	@Override
	public Long getOffset() {
		return this.offset;
	}

	public void setInfobeans(List<TQueryDemandListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
}
