package com.dratabex.eventbus.event;

import com.dratabex.rbean.main.ServerConfigBean;

/**
 * 服务配置查询结果：实体是 ServerConfigResp 解析出的 ServerConfigBean。
 */
public final class ServerConfigEvent extends BaseEvent {
	private ServerConfigBean serverConfig;

	/**
	 * Throws ClassCastException unless o is a ServerConfigBean or null.
	 */
	@Override
	public void setData(Object o) {
		serverConfig = (ServerConfigBean) o;
	}

	@Override
	public Object getData() {
		return serverConfig;
	}

	public ServerConfigBean getServerConfig() {
		return serverConfig;
	}
}
