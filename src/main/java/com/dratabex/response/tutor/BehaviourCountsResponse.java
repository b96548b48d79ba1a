/*
 * Names BeHaviourCountsRespBean as the class the inherited JSON handling builds from the status
 * count reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.BeHaviourCountsRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 统计状态值的响应。
 */
public final class BehaviourCountsResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BeHaviourCountsRespBean.class;
	}
}
