/*
 * getRespClass returns BaseRespBean, so the delete-success-case reply is parsed as a result-code
 * bean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 删除成功案例的响应：只带返回码。
 */
public final class DeleteSuccessCaseResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
