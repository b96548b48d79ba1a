/*
 * Maps a page of the who-viewed-me list reply onto PWatchMeListRespBean via getRespClass.
 */
package com.dratabex.response.tutor;

import com.dratabex.rbean.main.tutor.PWatchMeListRespBean;
import com.dratabex.response.JsonResponseHandler;

/**
 * 谁看过我列表的响应（分页）。
 */
public final class WatchMeListRespRequest extends JsonResponseHandler {

	@Override
	public final Class<?> getRespClass() {
		return PWatchMeListRespBean.class;
	}
}
