/*
 * Response for the profile update; it declares no fields beyond BaseRespBean's.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * Description:老师更新个人资料返回Bean
 *
 */
public class TUpdateMineinfoRespBean extends BaseRespBean{
	private static final long serialVersionUID = 1L;
}
