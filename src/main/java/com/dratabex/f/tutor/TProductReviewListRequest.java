/*
 * Names TProductReviewListRespBean as the response class for every review page; the final method
 * keeps it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TProductReviewListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 商品点评列表的响应（分页）。
 */
public final class TProductReviewListRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TProductReviewListRespBean.class;
	}
}
