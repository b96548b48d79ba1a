/*
 * Points the inherited JSON handling at BaseRespBean when parsing the reply to submitting a
 * teaching diary.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.BaseRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 提交教学日记的响应：只带返回码。
 */
public final class SubmitTeachingDiaryRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return BaseRespBean.class;
	}
}
