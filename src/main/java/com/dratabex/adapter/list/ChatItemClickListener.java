/*
 * Starts the student chat screen for a tapped conversation row. Every value comes from tags on the
 * clicked view under five resource-id keys, so each tag must hold a String, or a Long for the
 * unread count, or its cast throws. A row whose nickname CommonUtils.isEmpty rejects only shows a
 * short toast. After the activity starts, MsgListFragment.pageIndex is decremented, but never
 * below zero.
 */
package com.dratabex.adapter.list;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.activity.tutor.click.MsgListFragment;
import com.dratabex.common.CommonUtils;

final class ChatItemClickListener implements View.OnClickListener {
	final ChatListAdapter adapter;

	ChatItemClickListener(ChatListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		String group = (String)v.getTag(R.id.auth_agree);
		String pushUserId = (String)v.getTag(R.id.action_settings);
		String nickName = (String)v.getTag(R.id.btn_clear_record);
		String smallHead = (String)v.getTag(R.id.activity_map_mapview);
		Long unreadMsgNum = (Long)v.getTag(R.id.auth_default_account1);
		
		if (CommonUtils.isEmpty(nickName)) {
			Toast.makeText(adapter.context, "数据不完整", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(adapter.context, ActivityStudentChat.class);
		intent.putExtra("pushuserid", pushUserId);
		intent.putExtra("nickname", nickName);
		intent.putExtra("smallhead", smallHead);
		intent.putExtra("unreadMsgNum", unreadMsgNum);
		intent.putExtra("group", group);
		
		adapter.context.startActivity(intent);
		if (MsgListFragment.pageIndex>0) {
			MsgListFragment.pageIndex--;
		}
	}
}
