/*
 * Parses the tutor album photo reply into PAlbumDetailRespBean, the class returned by this
 * handler's getRespClass.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.PAlbumDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 导师相册照片的响应。
 */
public final class AlbumPhotosRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return PAlbumDetailRespBean.class;
	}
}
