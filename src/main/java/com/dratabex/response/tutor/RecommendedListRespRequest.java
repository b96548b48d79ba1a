/*
 * Has getRespClass return TAppRecommendedListRespBean, the class the inherited JSON handling
 * builds from the recommended list reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TAppRecommendedListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 推荐列表的响应。
 */
public final class RecommendedListRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TAppRecommendedListRespBean.class;
	}
}
