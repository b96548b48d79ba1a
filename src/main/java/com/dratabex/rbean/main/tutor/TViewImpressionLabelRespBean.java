/*
 * Response listing impression labels. getBeanEntity hands back the infobeans list itself, not a
 * copy.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/**
 * 家教：个人中心-印象标签   --获取个人印象标签列表
 *
 */
public class TViewImpressionLabelRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	
	
	private List<TViewImpressionLabelInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
}
