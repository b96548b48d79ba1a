/*
 * getRespClass returns BaseRespBean, so the inherited JSON handling parses these data-less replies
 * into the common base bean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 通用响应：只带返回码和错误说明，用于提现、日结提交等没有数据的回复。
 */
public final class BaseRespRequestImpl extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
