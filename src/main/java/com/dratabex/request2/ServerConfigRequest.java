/*
 * Fetches the server configuration from the main server address plus the config path. The body
 * holds only the copied device fields and the signing fields, with no operation, user or token.
 */
package com.dratabex.request2;

import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.BaseReqBean;
import com.dratabex.rbean.main.ServerConfigQueryReqBean;

import org.apache.http.HttpEntity;
import org.apache.http.entity.StringEntity;

/**
 * 服务器配置请求
 */
public final class ServerConfigRequest extends BaseRequest {
	private final ServerConfigQueryReqBean request = new ServerConfigQueryReqBean();

	@Override
	public final String getUrl() {
		String url;
		DataCener dc = DataCener.getInstance();
		String ip = dc.getMainServerUrl();
		StringBuilder sb;
		if (!ip.startsWith("http://") && !ip.startsWith("https://")) {

			sb = new StringBuilder(new String("http://" + ip));
		} else {
			sb = new StringBuilder(ip);
		}
		sb.append(dc.getConfigPath());
		url = sb.toString();
		return url;
	}

	@Override
	public final HttpEntity getEntity() {
		StringEntity entity = null;
		try {
			BaseReqBean.cpoyObjAttr(fillBaseReq(), request, BaseReqBean.class);

			entity = buildEntity(request);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return entity;
	}
}
