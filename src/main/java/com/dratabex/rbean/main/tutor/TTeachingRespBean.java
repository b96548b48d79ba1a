/*
 * Response that lists current class sessions. getBeanEntity overrides the base method to return
 * the TTeachingInfoBean list, which stays null until setInfobeans is called.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

/**
 * Description:老师当前上课信息返回Bean
 *
 */
public class TTeachingRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;

	private ArrayList<TTeachingInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}

	public void setInfobeans(ArrayList<TTeachingInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
}
