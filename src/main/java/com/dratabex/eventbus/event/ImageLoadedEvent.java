/*
 * Two-field mutable holder; both fields are null until set, and filtering by source is left to the
 * subscriber.
 */
package com.dratabex.eventbus.event;

/**
 * 图片已载入内存缓存。source 是发起请求时传入的标记（通常是界面名），界面只处理自己的；
 * url 是图片地址，也是显示它的 ImageView 的 tag。
 */
public final class ImageLoadedEvent {
	private Object source;
	private String url;

	public Object getSource() {
		return source;
	}

	public void setSource(Object source) {
		this.source = source;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
