/*
 * Names TQueryDemandListRespBean as the response class for every demand page; the final method
 * keeps it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TQueryDemandListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 教师查看需求列表的响应（分页）。
 */
public final class TQueryDemandListRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TQueryDemandListRespBean.class;
	}
}
