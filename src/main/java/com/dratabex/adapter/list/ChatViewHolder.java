/*
 * Caches a chat row's avatar, badge image and four text views so the row can be refilled without
 * repeated lookups.
 */
package com.dratabex.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

final class ChatViewHolder {
	final ChatListAdapter adapter;
	
	ImageView avatar;
	ImageView badge;
	TextView nameText;
	TextView timeText;
	TextView messageText;
	TextView countText;
	
	ChatViewHolder(ChatListAdapter adapter) {
		this.adapter = adapter;
	}
}
