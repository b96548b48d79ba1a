/*
 * Adds a download url to the base event; the url stays null until set.
 */
package com.dratabex.eventbus.event;

/**
 * 新版本提示事件：返回码 200 时 url 是新安装包的下载地址。
 */
public final class UpdateEvent extends BaseEvent {
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
