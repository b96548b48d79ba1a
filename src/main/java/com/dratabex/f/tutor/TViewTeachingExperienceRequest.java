/*
 * Names TViewTeachingExperienceRespBean as the response class for the experience list; the final
 * method keeps it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TViewTeachingExperienceRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教学经验列表的响应。
 */
public final class TViewTeachingExperienceRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TViewTeachingExperienceRespBean.class;
	}
}
