/*
 * Maps the finish-class reply onto BaseRespBean for the inherited JSON handling to fill.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 完成需求（结课）的响应：只带返回码。
 */
public final class FinishClassRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
