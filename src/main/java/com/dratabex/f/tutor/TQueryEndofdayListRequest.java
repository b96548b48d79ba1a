/*
 * Names TQueryEndofdayListRespBean as the response class for every daily settlement page; the
 * final method keeps it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TQueryEndofdayListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 日结列表的响应（分页）。
 */
public final class TQueryEndofdayListRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TQueryEndofdayListRespBean.class;
	}
}
