/*
 * Response to a detailed end-of-day query; the single detail bean passed to setInfobean is
 * returned through getBeanEntity as an Object.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 详细日期查询响应类
 * @ClassName: TEndofdayDetailQueryRespBean 
 *
 */
public class TEndofdayDetailQueryRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private TEndofdayDetailQueryInfoBean infobean;
	/**
	 * Returns null until setInfobean has been called.
	 */
	@Override
	public Object getBeanEntity() {
		return infobean;
	}
	/**
	 * @param infobean the infobean to set
	 */
	public void setInfobean(TEndofdayDetailQueryInfoBean infobean) {
		this.infobean = infobean;
	}
	
}
