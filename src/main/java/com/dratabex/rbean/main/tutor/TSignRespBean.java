/*
 * Response for the sign request; it adds no fields to BaseRespBean.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * Description:老师签到返回Bean
 *
 */
public class TSignRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;

}
