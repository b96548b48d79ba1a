/*
 * Makes the shared JSON handler map response bodies into ParentCommentListRespBean objects.
 */
package com.dratabex.response.order;

import com.dratabex.rbean.main.order.ParentCommentListRespBean;
import com.dratabex.response.JsonResponseHandler;

public final class ParentCommentListResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return ParentCommentListRespBean.class;
	}

}
