/*
 * Response returning one TutorDetailInfoBean, readable both through getInfobean and through the
 * overridden getBeanEntity.
 */
package com.dratabex.rbean.main.person.info;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.rbean.main.person.TutorDetailInfoBean;

/**
 * 查找单个家教详细信息
 */
public class SereachTeachingDetailRespBean extends BaseRespBean{
	private TutorDetailInfoBean infobean;

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the same reference as getInfobean, typed as Object for callers that work through the
	 * base class; null until set.
	 */
	@Override
	public Object getBeanEntity() {
		return this.infobean;
	}
	
	public TutorDetailInfoBean getInfobean() {
		return infobean;
	}

	public void setInfobean(TutorDetailInfoBean infobean) {
		this.infobean = infobean;
	}


	
}
