/*
 * Makes the shared JSON handler map response bodies into ParentOrderCommentListRespBean objects.
 */
package com.dratabex.response.order;

import com.dratabex.rbean.main.order.ParentOrderCommentListRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class ParentOrderCommentListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return ParentOrderCommentListRespBean.class;
	}

}
