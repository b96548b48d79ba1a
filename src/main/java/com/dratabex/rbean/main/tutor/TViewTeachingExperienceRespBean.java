/*
 * Response listing teaching experiences. Its elements are TAddTeachingExperienceInfoBean, also the
 * payload of TUpdateTeachingExperienceReqBean, and getBeanEntity returns the list as-is.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/**
 * 家教：个人中心-教学经历  --获取个人教学经历列表  ---参数集合
 *
 */
public class TViewTeachingExperienceRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;

	private List<TAddTeachingExperienceInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
}
