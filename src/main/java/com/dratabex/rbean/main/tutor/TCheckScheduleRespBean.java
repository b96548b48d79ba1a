/*
 * Response carrying a tutor's schedule entries; the list passed to setInfobans is exposed through
 * the getBeanEntity override, typed as Object.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

/**
 * 老师查看日程计划返回结果封装
 * @ClassName: TCheckScheduleRespBean 
 *
 */
public class TCheckScheduleRespBean extends BaseRespBean {

	private static final long serialVersionUID = 1L;
	private ArrayList<TCheckScheduleInfoBean> infobeans;	//日程计划结果信息
	/**
	 * Returns null until setInfobans has been called.
	 */
	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
	/**
	 * @param infobeans the infobeans to set
	 */
	public void setInfobans(ArrayList<TCheckScheduleInfoBean> infobeans) {
		this.infobeans = infobeans;
	}
	
	
}
