package com.dratabex.chat;

import android.view.View;

import com.dratabex.common.CommonUtils;

/**
 * Any click goes back through CommonUtils.goBack with the chat's context.
 */
public final class ChatClickListener implements View.OnClickListener {
	final ChatComponents chat;

	public ChatClickListener(ChatComponents activity) {
		chat = activity;
	}

	@Override
	public final void onClick(View v) {
		CommonUtils.goBack(chat.context);
	}
}
