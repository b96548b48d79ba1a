/*
 * Response listing personal achievements. Its elements reuse TAddPersonAchieveInfoBean, the add
 * payload type, and getBeanEntity returns the list as stored.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/**
 * 家教：个人中心-获取个人成绩列表  ---参数集合
 *
 */
public class TViewPersonAchieveRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;

	private List<TAddPersonAchieveInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
}
