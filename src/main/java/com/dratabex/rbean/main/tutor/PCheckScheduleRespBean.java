/*
 * Response listing schedule entries; getBeanEntity returns the list as Object, and no setter is
 * provided.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

import java.util.ArrayList;

/*
 * 课表信息响应bean
 */
public class PCheckScheduleRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
	
	private ArrayList<PCheckScheduleInfoBean> infobeans;

	@Override
	public Object getBeanEntity() {
		return infobeans;
	}
	
}
