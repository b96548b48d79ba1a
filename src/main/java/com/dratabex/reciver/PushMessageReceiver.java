/*
 * Receives push-service broadcasts and turns them into chat records, notifications or a stored
 * binding id. For MESSAGE broadcasts, updateContent parses the JSON into instance fields that
 * startPushService and showNotification then read, so those fields must be filled before either
 * call. Type 13 chat and type 0 system pushes go to PushService, which stores the message, while
 * this class updates the chat user list and notifies. Every other type only shows a notification.
 * For RECEIVE broadcasts, a successful bind stores the returned user id.
 */
package com.dratabex.reciver;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;

import com.hzganggangedu.student.R;
import com.dratabex.activity.MainActivity;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.common.ActivityStack;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.chat.ChatUserManager;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.database.chat.ChatUsersDao2;
import com.dratabex.database.chat.MsgLastBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.service.PushService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends BroadcastReceiver {
	public static final String logTag = PushMessageReceiver.class
			.getSimpleName();

	/**
	 * Taken lazily from the DataCener singleton in updateContent.
	 */
	private DataCener dataCenter;

	/**
	 * Filled by updateContent from the push JSON; a non-13 push sets only title, content and
	 * pushType here, so nickname, uniqueUserId, msgId and the rest keep whatever they held before.
	 */
	private String title = null;
	private String nickname = null;
	private String smallHead = null;
	private String uniqueUserId = null;
	private String content = null;
	private String msgType = null;
	private String roleType = null;
	private Long createTime = null;
	private Long msgId = null;
	private String group = null;
	/**
	 * Parsed from the JSON "type": 13 is a chat message and 0 a system message, while 17 also
	 * opens login when the app is in front; it doubles as notification id and PendingIntent
	 * request code.
	 */
	private Integer pushType = 0;
	private String paramId = null;

	private ChatUsersDao2 chatUsersDao = null;

	private Long defaultCount = 18L;
	private Long initialCount = 0L;


	/**
	 * Hands the message to PushService as bundle extras, then records the sender in the chat user
	 * list and notifies.
	 */
	private void startPushService(Context context,String group) {
			Intent service = new Intent(context, PushService.class);
			Bundle bundle = new Bundle();
			bundle.putString("content", content);
			bundle.putString("group", group);
			bundle.putString("toUserId", uniqueUserId);
			// msgid is put only when present; PushService reads it with a cast of get, so an
			// absent key gives null there.
			if (msgId != null) {
				bundle.putLong("msgid",msgId);
			}
			// putLong unboxes createTime, so it must be non-null by now; updateContent fills it
			// with CommonUtils.currentTime when it is reported empty.
			bundle.putLong("time", createTime);
			bundle.putString("msgtype",msgType);
			bundle.putString("roletype",roleType);
			bundle.putString("smallhead", smallHead);
			service.putExtras(bundle);
			context.startService(service);
			
			// Type 0 pushes do not assign uniqueUserId, so on a receiver that has not seen a chat
			// push they skip the user list and the notification.
			if(!CommonUtils.isEmpty((Object) uniqueUserId)){
				// no notification while the chat with this user is on top
				if(!(uniqueUserId.equals(ActivityStudentChat.pushUserId) && CommonUtils.isTopActivity(ActivityStudentChat.class.getName(), context))){
					ChatUserManager manager = ChatUserManager.getInstance(context);
					// A new sender is saved with an unread count of 1 and this message as its last
					// message; a known sender only gets its last message updated.
					if (!manager.isExist(uniqueUserId)) {
						ChatUsersBean user = new ChatUsersBean();
						MsgLastBean bean = new MsgLastBean();
						user.setNickname(nickname);
						user.setSmallhead(smallHead);
						user.setUniqueuserid(uniqueUserId);
						user.setCreatetime(createTime);
						user.setUnreadchatmsgcount(1L);
						user.setGroup(group);
						bean.setObjectpushuserid(uniqueUserId);
						bean.setMsgid(msgId);
						bean.setMsgtype(msgType);
						bean.setContent(content);
						user.setCommentmsg(bean);
						manager.saveUser(user);
					}else{
						manager.updateTheLastBean(true, uniqueUserId,
								content, createTime, msgType);
					}
					showNotification(context, title,content,msgType);
				}
			}
	}
	

	
	@SuppressWarnings("deprecation")
	private void showNotification(Context context, String title,String msg, String msgType) {
			String className = null;
			NotificationManager nm = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification();
			notification.icon = R.drawable.ic_launcher;
			// The formatted text serves both as ticker and as content text.
			String ticker = CommonUtils.formatMessage(msgType,msg);
			notification.tickerText = ticker;

			notification.defaults |= Notification.DEFAULT_SOUND;
			notification.audioStreamType = AudioManager.USE_DEFAULT_STREAM_TYPE;
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			Intent intent = new Intent("com.hzganggangtutor.pushservice.action.NOTIFY");
			// Limits delivery to this app; the extras use the keys NotificationReceiver reads.
			intent.setPackage(context.getPackageName());

			intent.putExtra("pushuserid", uniqueUserId);
			intent.putExtra("nickname", nickname);
			intent.putExtra("smallhead", smallHead);
			intent.putExtra("paramid", paramId);
			intent.putExtra("pushtype", pushType);
			
			// With pushType as request code and FLAG_UPDATE_CURRENT, a newer push of the same type
			// replaces the extras of the earlier pending tap; Android 12 and later require a
			// mutability flag.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
					pushType, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			
			if (pushType == 13) {
						title = nickname;
				}
			if(pushType == 17){
				// The app counts as in the foreground when any activity held by ActivityStack is
				// the top activity.
				boolean appInForeground = false;
				ArrayList<Activity> activities = ActivityStack
						.getActivities();
				for (int i = 0; i < activities.size(); i++) {
					className = activities.get(i).getClass()
							.getName();
					if (CommonUtils.isTopActivity(
							className, context)) {
						appInForeground = true;
					}
				}
				if (appInForeground) {
					Intent intentLogin = new Intent(context,
							ActivityLogin.class);
					intentLogin.putExtra("pushtype", 17);
					// Needed because the start comes from a receiver context, not an activity.
					intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intentLogin);
				}
			}
			// Android 8 and later drop notifications without a channel; re-creating an existing
			// channel does not reset settings the user changed.
			nm.createNotificationChannel(new NotificationChannel("push", "消息", NotificationManager.IMPORTANCE_DEFAULT));
			// recoverBuilder keeps the icon, ticker, sound and auto-cancel flag set on the legacy
			// object, then adds channel, title, text and tap intent.
			notification = Notification.Builder.recoverBuilder(context, notification).setChannelId("push")
					.setContentTitle(title).setContentText(ticker)
					.setContentIntent(pendingIntent).build();
			// Using pushType as id keeps one notification per type, each new one replacing the
			// last.
			nm.notify(pushType, notification);
	}
	

	@Override
	public void onReceive(Context context, Intent intent) {
		updateContent(context, intent);
	}

	/**
	 * Makes sure DataCener has a net client, then branches on the broadcast action.
	 */
	private void updateContent(Context context, Intent intent) {
		String log = ">>> Receive intent: \r\n" + intent;
		if (dataCenter == null) {
			dataCenter = DataCener.getInstance();
		}
		if (DataCener.getInstance().getNetClient() == null) {
			dataCenter.initialize();
		}
		if (intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")) {
			String message = intent.getExtras().getString("message_string");
			try {
				JSONObject json = new JSONObject(message);
				// Any missing key or non-numeric type ends in the catch below, which logs and
				// drops the push without notifying.
				pushType = Integer.parseInt(json.getString("type"));
				title = json.getString("title");
				// Type 13 takes its content from the nested infobean, other types from the top
				// level.
				if (pushType != 13) {
					content = json.getString("content");
				}
				
				if (pushType == 13) {
					JSONObject infoBean = json.getJSONObject("infobean");
					nickname = infoBean.getString("nickname");
					smallHead = infoBean.getString("smallhead");
					uniqueUserId = infoBean.getString("uniqueuserid");
					content = infoBean.getString("content");
					group = infoBean.getString("group");
					msgType = infoBean.getString("msgtype");
					createTime = infoBean.getLong("createtime");
					msgId = infoBean.getLong("msgid");
				}
			} catch (Exception e) {
				Log.e(logTag, "Parse push message error: " + e);
				return;
			}

			if (CommonUtils.isEmpty((Object) createTime)) {
				createTime = CommonUtils.currentTime();
			}
			switch (pushType) {
			case 13:
				// Only group "ggkf" is kept, with roleType 2; an empty or any other group becomes
				// "person" with roleType 0, and system pushes use roleType 1. PushService passes
				// roleType on to messageArrive.
				if (!CommonUtils.isEmpty((Object) group) && group.equals("ggkf")) {
					group = "ggkf";
					roleType = "2";
				} else {
					group = "person";
					roleType = "0";
				}
				startPushService(context, group);
				break;
			case 0:
				group = "system";
				roleType = "1";
				startPushService(context, group);
				break;
			// Any other type, such as 17, is only notified and never stored through PushService.
			default:
				showNotification(context, title, content,msgType);
				break;
			}

		} 
		else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.RECEIVE")) {
			String method = intent
					.getStringExtra("method");
	
			int errorCode = intent.getIntExtra(
					"error_msg", 0);
			
			byte[] content = null;
			String contentString = "";
			// The bytes are decoded with the platform default charset; without them contentString
			// stays empty.
			if (intent.getByteArrayExtra("content") != null) {
				content = intent
						.getByteArrayExtra("content");
				contentString = new String(content);
			}
			log = "onMessage: method : " + method;
			log = "onMessage: result : " + errorCode;
			log = "onMessage: content : " + contentString;
			Intent intentUpdate = new Intent("bccsclient.action.RESPONSE");
			intentUpdate.putExtra("method", method);
			intentUpdate.putExtra("errcode", errorCode);
			intentUpdate.putExtra("content", contentString);
			intentUpdate.setClass(context, MainActivity.class);
			intentUpdate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			// On a successful bind the returned user_id is kept in DataCener,
			// TutorFilterOptions.pushBindUserId and the "userid" preference.
			if ("method_bind".equals(method)) {
				if (errorCode == 0) {
					try {
						JSONObject jsonContent = new JSONObject(contentString);
						JSONObject params = jsonContent
								.getJSONObject("response_params");
						String appid = params.getString("appid");
						String channelid = params.getString("channel_id");
						String userid = params.getString("user_id");
						dataCenter.setUserId(userid);
						TutorFilterOptions.pushBindUserId = userid;
						CommonUtils.savePreference(context, "userid", userid);
						Log.e("PushDemoActivity", "useid:" + appid + "userId:"
								+ userid + "channelId:" + channelid);
					} catch (JSONException e) {
						Log.e("PushDemoActivity",
								"Parse bind json infos error: " + e);
					}
				} else {
					String responseString = "Bind Fail, Error Code: "
							+ errorCode;
				}
			}
		} 
	}
}
