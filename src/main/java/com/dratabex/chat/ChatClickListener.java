package com.dratabex.chat;

import android.view.View;

import com.dratabex.common.CommonUtils;

/**
 * The chat's camera button: takes a photo through CommonUtils.takePhoto with the chat's context.
 */
public final class ChatClickListener implements View.OnClickListener {
	final ChatComponents chat;

	public ChatClickListener(ChatComponents components) {
		chat = components;
	}

	@Override
	public final void onClick(View v) {
		CommonUtils.takePhoto(chat.context);
	}
}
