/*
 * Supplies TAddSuccessCaseRespBean through getRespClass, so the inherited JSON handling parses the
 * add-success-case reply into that bean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TAddSuccessCaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 添加成功案例的响应：新案例的 id。
 */
public final class AddSuccessCaseRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TAddSuccessCaseRespBean.class;
	}
}
