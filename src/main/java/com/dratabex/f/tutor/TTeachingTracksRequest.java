/*
 * Names TTeachingTracksRespBean as the response class for every track page; it is final, so it
 * cannot change.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TTeachingTracksRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教学轨迹列表的响应（分页）。
 */
public final class TTeachingTracksRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TTeachingTracksRespBean.class;
	}
}
