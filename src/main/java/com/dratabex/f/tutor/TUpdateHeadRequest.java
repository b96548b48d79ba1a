/*
 * Uses PersonHeadUpdateRespBean from the person info package, not a tutor bean, as the response
 * class; the final method fixes it.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.person.info.PersonHeadUpdateRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 上传头像的响应：返回码和新的小头像地址（PersonHeadUploadTask 读取）。
 */
public final class TUpdateHeadRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return PersonHeadUpdateRespBean.class;
	}
}
