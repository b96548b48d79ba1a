/*
 * Names TPublishTeachInfoDetailRespBean as the response class for one demand's details; it is
 * final, so the mapping is fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TPublishTeachInfoDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教学需求详情的响应。
 */
public final class TPublishTeachInfoDetailRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TPublishTeachInfoDetailRespBean.class;
	}
}
