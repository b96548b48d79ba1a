/*
 * Registers on the application context and feeds each comet message into the same handling as push
 * messages. register and unregister share the registered flag under the instance lock, so repeated
 * calls do nothing. onReceive wraps the text in a push-action intent under the same extra, then
 * calls a new PushMessageReceiver directly rather than broadcasting it.
 */
package com.dratabex.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dratabex.edututors.EduParentsApplication;

/**
 * 长连接的广播接收者，注册在应用上：长连接收到的消息（{@link #ACTION_MESSAGE}）
 * 交给推送消息的处理（{@link PushMessageReceiver}），与推送服务送来的消息走同一条路。
 */
public final class CometActionReceiver extends BroadcastReceiver {

	/** 长连接收到一条消息，内容在 {@link #EXTRA_MESSAGE} */
	public static final String ACTION_MESSAGE = "com.dratabex.comet.action.MESSAGE";
	/** 消息内容（JSON 文本，格式同推送消息） */
	public static final String EXTRA_MESSAGE = "message_string";
	/** PushMessageReceiver 处理推送消息的动作 */
	private static final String PUSH_MESSAGE_ACTION = "com.baidu.android.pushservice.action.MESSAGE";
	/** 发送者须持有的签名级权限（清单中声明，只有与本应用同签名的应用能持有）；13 以下用它代替 RECEIVER_NOT_EXPORTED */
	private static final String MESSAGE_PERMISSION = "com.hzganggangedu.student.permission.COMET_MESSAGE";

	private final EduParentsApplication application;
	private boolean registered = false;

	public CometActionReceiver(EduParentsApplication application) {
		this.application = application;
	}

	/** 注册，重复调用无害 */
	public synchronized void register() {
		if (registered) {
			return;
		}
		IntentFilter filter = new IntentFilter(ACTION_MESSAGE);
		// From API 33 the receiver is registered as not exported, so outside apps cannot reach it.
		// Older versions instead require senders to hold the permission.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			application.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			application.registerReceiver(this, filter, MESSAGE_PERMISSION, null);
		}
		// Set only after registerReceiver returns without throwing.
		registered = true;
	}

	/** 注销，未注册时不做什么 */
	public synchronized void unregister() {
		if (!registered) {
			return;
		}
		application.unregisterReceiver(this);
		registered = false;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!ACTION_MESSAGE.equals(intent.getAction())) {
			return;
		}
		// A missing extra stops here, so the push handler never gets a null message.
		String message = intent.getStringExtra(EXTRA_MESSAGE);
		if (message == null) {
			return;
		}
		Intent push = new Intent(PUSH_MESSAGE_ACTION);
		push.putExtra(EXTRA_MESSAGE, message);
		new PushMessageReceiver().onReceive(context, push);
	}
}
