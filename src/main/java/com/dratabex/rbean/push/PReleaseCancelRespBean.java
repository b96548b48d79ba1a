/*
 * Response for cancelling a published demand. It adds nothing to BaseRespBean beyond a serial
 * version, so all its content and behavior come from the base class.
 */
package com.dratabex.rbean.push;

import com.dratabex.rbean.BaseRespBean;

/*************************************************************************************************************************************************
 * Description : 发布需求取消Bean Response
 ************************************************************************************************************************************************/
public class PReleaseCancelRespBean extends BaseRespBean {

	/**
	 * Pinned so serialized responses stay readable after compatible changes.
	 */
	private static final long serialVersionUID = 1L;

}
