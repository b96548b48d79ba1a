/*
 * Names TQueryRelevantListRespBean as the response class for every relevant-list page; the final
 * method keeps it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TQueryRelevantListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 关联列表的响应（分页）。
 */
public final class TQueryRelevantListRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TQueryRelevantListRespBean.class;
	}
}
