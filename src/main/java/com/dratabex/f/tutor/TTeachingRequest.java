/*
 * Names TTeachingRespBean as the response class; the class and method are final, so the mapping is
 * fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TTeachingRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 排课补课信息列表的响应。
 */
public final class TTeachingRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TTeachingRespBean.class;
	}
}
