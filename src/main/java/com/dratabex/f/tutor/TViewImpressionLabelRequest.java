/*
 * Names TViewImpressionLabelRespBean as the response class for the label list; the final method
 * keeps it fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TViewImpressionLabelRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 印象标签列表的响应。
 */
public final class TViewImpressionLabelRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TViewImpressionLabelRespBean.class;
	}
}
