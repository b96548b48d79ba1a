/*
 * Returns TeachersViewRespBean as the class built from the transaction record reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TeachersViewRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 交易记录的响应。
 */
public final class ViewDealsRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TeachersViewRespBean.class;
	}
}
