/*
 * An event that carries a user id and a list of chat user records, with the list passed in and out
 * through the generic setData and getData pair.
 */
package com.dratabex.response.push;

import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.eventbus.event.BaseEvent;

import java.util.ArrayList;

public final class ChatUsersEvent extends BaseEvent {

	private String userId;
	private ArrayList<ChatUsersBean> chatUsers;

	@Override
	public final void setData(Object data) {
		// The data must be an ArrayList, or the cast throws ClassCastException.
		chatUsers = (ArrayList<ChatUsersBean>) data;
	}

	public final void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public final Object getData() {
		return chatUsers;
	}

	public final String getUserId() {
		return userId;
	}
}
