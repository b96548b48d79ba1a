/*
 * Mutable holder with four independent fields. Nothing ties them together, and each stays null
 * until set, so a subscriber sees null for any field the poster left out.
 */
package com.dratabex.eventbus.event;

import java.util.List;

/**
 * 图片已写入磁盘缓存。source 是发起请求时传入的标记（通常是界面名），界面只处理自己的；
 * url 是图片地址，也是显示它的 ImageView 的 tag；cacheKey 是磁盘缓存里的键。
 * 预加载一批图片时 files 是这批地址。
 */
public final class ImageFileEvent {
	private Object source;
	private String url;
	private String cacheKey;
	private List<String> files;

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

	public String getCacheKey() {
		return cacheKey;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	public List<String> getFiles() {
		return files;
	}

	public void setFiles(List<String> files) {
		// The list is stored as given, not copied, so later changes by the poster show through.
		this.files = files;
	}
}
