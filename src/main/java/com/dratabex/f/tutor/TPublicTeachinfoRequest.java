/*
 * Names TPublicTeachinfoRespBean, rather than the shared BaseRespBean, as the response class; the
 * final method fixes it.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TPublicTeachinfoRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 发布教学需求的响应：只带返回码。
 */
public final class TPublicTeachinfoRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TPublicTeachinfoRespBean.class;
	}
}
