/*
 * Response carrying a list of TeacherViewAccountsInfoBean. Unlike the bill-list response, it
 * overrides neither getCount nor getOffset.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeacherViewAccountsRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private List<TeacherViewAccountsInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return this.infobeans;
	}

	public void setInfobeans(List<TeacherViewAccountsInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
}
