/*
 * Directs the inherited JSON handling to parse the tutor home page (store) reply into
 * TStoreDetailRespBean.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.TStoreDetailRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 老师主页（店铺）的响应。
 */
public final class TeacherViewStoreDetailResponse extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return TStoreDetailRespBean.class;
	}
}
