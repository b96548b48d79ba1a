/*
 * Adds two echo fields to BaseEvent; this class stores them as given and never reads them itself.
 */
package com.dratabex.eventbus.event;

/**
 * 带请求方附加信息的结果事件：extra 是调用方传入的对象，tag 是调用方传入的标记，原样带回。
 */
public class ListResultEvent extends BaseEvent {
	private Object extra;
	private String tag;

	public Object getExtra() {
		return extra;
	}

	public void setExtra(Object extra) {
		this.extra = extra;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
