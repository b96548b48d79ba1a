/*
 * Maps the reply to updating teaching content from a received message onto BaseRespBean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 导师接收留言更新教学内容的响应：只带返回码。
 */
public final class TeachersOneLiveMessageResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
