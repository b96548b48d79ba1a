/*
 * Parses the feedback-submission reply into BaseRespBean, the class this handler reports through
 * getRespClass.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 提交反馈意见的响应：只带返回码。
 */
public final class FeedbackRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
