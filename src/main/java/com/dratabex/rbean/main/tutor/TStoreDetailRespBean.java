/*
 * getBeanEntity returns only the nested infobean, which may be null, rather than this response.
 */
package com.dratabex.rbean.main.tutor;

import com.dratabex.rbean.BaseRespBean;

/**
 * 老师主页（店铺）响应：infobean 为老师的资料、课程和相册
 */
public class TStoreDetailRespBean extends BaseRespBean {
	private static final long serialVersionUID = 1L;

	private TStoreDetailBean infobean;

	@Override
	public Object getBeanEntity() {
		return infobean;
	}
}
