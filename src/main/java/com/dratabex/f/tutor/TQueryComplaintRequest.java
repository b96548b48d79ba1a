/*
 * Names TQueryComplaintRespBean as the response class for every complaint page; it is final, so it
 * cannot change.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TQueryComplaintRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 举报列表的响应（分页）。
 */
public final class TQueryComplaintRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TQueryComplaintRespBean.class;
	}
}
