/*
 * Response that adds nothing to BaseRespBean except a fixed serialization version.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 通知结果反馈
 */
public class TFeedbackReserveResultRespBean extends BaseRespBean
{
	private static final long serialVersionUID = 1L;
}
