/*
 * Response wrapping a single TeacherOneMessageInfoBean. getBeanEntity returns it as a plain
 * Object, so callers must cast it, and it is null until setInfobean is called.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

public class TeacherOneMessageRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;
	private TeacherOneMessageInfoBean infobean;

	@Override
	public Object getBeanEntity() {
		return this.infobean;
	}

	public void setInfobean(TeacherOneMessageInfoBean infobean) {
		this.infobean = infobean;
	}
}
