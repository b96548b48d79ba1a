/*
 * Tells the inherited JSON handling to build a TEndofdayDetailQueryRespBean from the end-of-day
 * settlement detail reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TEndofdayDetailQueryRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 日结详情的响应。
 */
public final class EndofdayDetailRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TEndofdayDetailQueryRespBean.class;
	}
}
