/*
 * Handles the broadcast fired when a push notification is tapped, reading the sender id, nickname,
 * avatar and push type from the extras and passing them to PushServiceManager.handlePush.
 */
package com.dratabex.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratabex.common.PushServiceManager;

public class NotificationReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context, Intent intent) {
	 	String pushuserid = intent.getStringExtra("pushuserid");
	 	String nickname = intent.getStringExtra("nickname");
	 	String smallhead = intent.getStringExtra("smallhead");
	 	intent.getStringExtra("paramid");
	 	// A missing pushtype extra reads as 0.
	 	Integer pushtype = intent.getIntExtra("pushtype", 0);
	 	PushServiceManager.getInstance(context);
		PushServiceManager.handlePush(pushtype, context, pushuserid, nickname, smallhead);
	}
}
