/*
 * Names TViewAddPhotosRespBean as the response class; the class and method are final, so the
 * mapping is fixed.
 */
package com.dratabex.f.tutor;

import com.dratabex.rbean.main.tutor.TViewAddPhotosRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 添加相册照片的响应：新照片的 id。
 */
public final class TViewAddPhotosRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TViewAddPhotosRespBean.class;
	}
}
