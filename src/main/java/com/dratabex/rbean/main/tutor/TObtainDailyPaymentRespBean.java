/*
 * Response that adds nothing to BaseRespBean except a fixed serialization version.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 领取日结工资
 */
public class TObtainDailyPaymentRespBean extends BaseRespBean
{
	private static final long serialVersionUID = 1L;
}
