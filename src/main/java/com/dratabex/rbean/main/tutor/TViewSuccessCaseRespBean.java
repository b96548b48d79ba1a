/*
 * Response listing success cases. Each element is a TAddSuccessCaseInfoBean, the same type used
 * when adding one, and getBeanEntity returns the list as-is.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.List;

/**
 * 家教：个人中心-成功案例  --获取个人教学案例列表  ---参数集合
 *
 */
public class TViewSuccessCaseRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	
	private List<TAddSuccessCaseInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
}
