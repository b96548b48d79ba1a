/*
 * Keeps the value typed: setValue casts it to a list of last-message beans, and getValue returns
 * that same list.
 */
package com.dratabex.eventbus.event;

import com.dratabex.database.chat.MsgLastBean;

import java.util.ArrayList;

/**
 * 聊天用户列表中第二个用户的最近消息。
 */
public final class SecondUserLastMessagesEvent extends BaseEvent {
	private ArrayList<MsgLastBean> lastMessages;

	@SuppressWarnings("unchecked")
	@Override
	public void setValue(Object value) {
		// Unchecked cast: a value that is not an ArrayList throws ClassCastException, and element
		// types are never checked.
		lastMessages = (ArrayList<MsgLastBean>) value;
	}

	@Override
	public Object getValue() {
		return lastMessages;
	}
}
