/*
 * Names TViewPersonAchieveRespBean as the response class for the achievement list; the final
 * method keeps it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TViewPersonAchieveRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 个人成就列表的响应。
 */
public final class TViewPersonAchieveRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TViewPersonAchieveRespBean.class;
	}
}
