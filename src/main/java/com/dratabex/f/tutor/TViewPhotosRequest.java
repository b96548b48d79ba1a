/*
 * Names TViewPhotosRespBean as the response class for the album list; the final method keeps it
 * fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TViewPhotosRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 相册照片列表的响应。
 */
public final class TViewPhotosRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TViewPhotosRespBean.class;
	}
}
