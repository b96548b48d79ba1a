/*
 * Has the inherited JSON handling parse the delete-demand reply into TDeleteOrdersRespBean, the
 * class returned by getRespClass.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TDeleteOrdersRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 删除需求的响应：只带返回码和错误说明。
 */
public final class DeleteOrderRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TDeleteOrdersRespBean.class;
	}
}
