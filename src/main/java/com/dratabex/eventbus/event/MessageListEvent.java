/*
 * Mutable page holder: messages and offset stay null until set, and the list reference is stored
 * as given, without copying.
 */
package com.dratabex.eventbus.event;

import com.dratabex.database.chat.MessageSerializableBean;

import java.util.List;

/**
 * 从本地库读出的一页聊天消息（按时间从旧到新），offset 是下一页的起始偏移。
 */
public final class MessageListEvent {
	private List<MessageSerializableBean> messages;
	/**
	 * Boxed, so null means no next offset was set; check it before unboxing.
	 */
	private Long offset;

	public List<MessageSerializableBean> getMessages() {
		return messages;
	}

	public void setMessages(List<MessageSerializableBean> messages) {
		this.messages = messages;
	}

	public Long getOffset() {
		return offset;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}
}
