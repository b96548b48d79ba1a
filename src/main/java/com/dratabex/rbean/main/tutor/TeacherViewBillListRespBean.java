package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

public class TeacherViewBillListRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private List<TeacherViewBillListInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return this.infobeans;
	}

	public void setInfobeans(List<TeacherViewBillListInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
}
