/*
 * Maps the delete-personal-achievement reply to BaseRespBean, which getRespClass hands to the
 * inherited JSON handling.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 删除个人成就的响应：只带返回码。
 */
public final class DeletePersonAchieveRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
