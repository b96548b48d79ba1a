/*
 * Returns TEmptyFootPrintRespBean, the class the inherited JSON handling builds from the
 * clear-footprints reply.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TEmptyFootPrintRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 清空足迹的响应：只带返回码。
 */
public final class TeacherEmptyFootprintsResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TEmptyFootPrintRespBean.class;
	}
}
