/*
 * Background service that stores a chat message sent by PushMessageReceiver. onStartCommand copies
 * the bundle into fields, makes sure DataCener and its net client are ready and reports arrival
 * through messageArrive. It then saves the message by type through ChatDataDao: 0 text, 1 image, 2
 * voice. A saved text is posted on EventBus when its sender's chat is open. Between onCreate and
 * onDestroy the service also listens on EventBus, re-posting stored messages found by media key.
 */
package com.dratabex.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;

import de.greenrobot.event.EventBus;

import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.chat.ChatDataDao;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.upload.UploadManager;
import com.dratabex.common.chat.CropSaveImage;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.database.chat.ChatMessageDao;
import com.dratabex.database.chat.ChatUsersDao2;
import com.dratabex.database.chat.MessageSerializableBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.chat.ChatPresenceEvent;
import com.dratabex.eventbus.event.chat.ChatTextEvent;
import com.dratabex.eventbus.event.chat.ChatTitleEvent;
import com.dratabex.eventbus.event.chat.LastMessagesEvent;

import java.sql.SQLException;

public class PushService extends Service {

	private DataCener dataCenter;
	private String content = null;
	private Long time = null;
	private String fromUserId = null;
	private Long msgId = null;
	private String msgType = null;
	private String roleType = null;
	private String mediaKey = null;
	private String toUserId = null;
	private String media = null;
	private Context context;
	private String emptyText = "";
	private ChatUsersDao2 chatUsersDao;
	private UploadManager uploadManager = null;
	private CropSaveImage imageSaver;
	private String mediaUrl;
	private ImageCacheManager imageCacheManager = null;
	/**
	 * Counts lookups by the title and text handlers, whether or not a message is found; only the
	 * title handler prints it.
	 */
	int sendCount = 0;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Registers the onEvent handlers; onDestroy unregisters them, so the pair must stay
		// matched.
		EventBus.getDefault().register(this);
		context = this;
		if (imageSaver == null) {
			imageSaver = new CropSaveImage(context);
		}
		if (uploadManager == null) {
			uploadManager = UploadManager.getInstance(context);
		}
		imageCacheManager = ImageCacheManager.getInstance(context);
	}
	
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	/**
	 * With code 200 the title holds a media key; the matching stored message is re-posted, and
	 * nothing is posted when the lookup fails or finds none.
	 */
	public void onEvent(ChatTitleEvent event) {
		MessageSerializableBean messageBean = null;
		if (event.getCode() == 200) {
			String key = event.getTitle();
			ChatMessageDao chatMessageDao = ChatMessageDao.getInstance(this);
			try {
				messageBean = chatMessageDao.findByMediaKey(key);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			sendCount++;
			EventBus eventBus = EventBus.getDefault();
			if (eventBus != null && messageBean != null) {
				eventBus.post(messageBean);
				System.out.println("声音接收后发送的次数  " + sendCount);
			}
		}
	}

	public void onEvent(ChatTextEvent event) {
		MessageSerializableBean messageBean = null;
		if (event.getCode() == 200) {
			String key = event.getText();
			ChatMessageDao chatMessageDao = ChatMessageDao.getInstance(this);
			try {
				messageBean = chatMessageDao.findByMediaKey(key);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			sendCount++;
			EventBus eventBus = EventBus.getDefault();
			if (eventBus != null && messageBean != null) {
				eventBus.post(messageBean);
			}
		}
	}

	public void onEvent(ChatPresenceEvent event) {
		event.getCode();
	};
	

	/**
	 * Only creates the users DAO on a code 200 event; nothing else is done with it here.
	 */
	public void onEventMainThread(LastMessagesEvent event) {
		if (event.getCode() == 200) {
			if (chatUsersDao == null) {
				chatUsersDao = ChatUsersDao2.getInstance(context);
			}
		}
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (DataCener.getInstance() != null) {
			this.dataCenter = DataCener.getInstance();
		} else {
			dataCenter = new DataCener(context);
		}
		if (dataCenter.getNetClient() == null) {
			dataCenter.initialize();
		}
		// The intent is null when the system restarts the service, and the fields then keep their
		// previous values.
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			// An absent msgid gives null through the cast, while an absent time reads as 0 through
			// getLong.
			msgId = (Long) bundle.get("msgid");
			msgType = bundle.getString("msgtype");
			roleType = bundle.getString("roletype");
			mediaKey = bundle.getString("mediaKey");
			toUserId = bundle.getString("toUserId");
			content = bundle.getString("content");
			mediaUrl = bundle.getString("media");
			time = bundle.getLong("time");
		}
		
		// Any failure reading the login response, including no login, falls through to the saved
		// "frompushuserid" preference.
		try {
			this.fromUserId = dataCenter.getLoginResponse().getUniqueuserid();
		} catch (Exception e) {
		}
		if (fromUserId == null) {
			this.fromUserId = PreferenceManager.getDefaultSharedPreferences(
					context).getString("frompushuserid", null);
		}
		chatUsersDao = ChatUsersDao2.getInstance(context);
		if (DataCener.getInstance() != null) {
			dataCenter = DataCener.getInstance();
		} else {
			dataCenter = new DataCener(this);
		}
		if (dataCenter.getNetClient() == null) {
			dataCenter.initialize();
		}
		if (!dataCenter.isLoggedIn()
				&& DataCener.getInstance().getLoginUsername() != null) {
			DataCener.getInstance().getLoginPassword();
		}
		// Reports the arrival with msgId, which may be null, and the role type chosen by the
		// receiver.
		dataCenter.getNetClient().messageArrive(msgId, roleType);

		ChatDataDao chatDataDao = ChatDataDao.getInstance(context);
		MessageSerializableBean bean = null;
		// Only the text branch keeps the saved bean, so only text can be posted at the end.
		if ("0".equals(msgType)) {
			bean = chatDataDao.saveText(content, time, toUserId, 1);
		}

		if ("1".equals(msgType)) {
			// Fetches a thumbnail into the image cache before saving the image record.
			dataCenter.getNetClient().fetchCustomImage(content, "?imageMogr2/thumbnail/40000@", imageCacheManager);
			chatDataDao.saveImage(content, time, toUserId, 1);
		}

		// voice content is "<url>&<duration>"
		if ("2".equals(msgType)) {
			if (!CommonUtils.isEmpty((Object) content)) {
				// Limit -1 keeps trailing empty parts: "v.amr&" gives ["v.amr", ""], so duration
				// stays null, and content with no "&" gives a single part.
				String[] parts = content.split("&", -1);
				mediaUrl = parts[0];
				String duration = null;
				if (parts.length > 1 && !CommonUtils.isEmpty((Object) parts[1])) {
					duration = parts[1];
				}
				dataCenter.getNetClient().fetchVoiceRecord(mediaUrl, "2");
				chatDataDao.saveVoice(mediaUrl,
						duration, time, toUserId, 1);
			}
		}

		// Posts only while the chat screen is on top and the sender is its current peer; a post
		// needs a non-null bean, which only the type 0 branch produces.
		if (CommonUtils.isTopActivity(ActivityStudentChat.class.getName(), context)) {
			if ((("0".equals(msgType) && toUserId
					.equals(TutorFilterOptions.chatPeerId)) || ("3"
					.equals(msgType) && toUserId
					.equals(TutorFilterOptions.chatPeerId)))) {
				EventBus eventBus = EventBus.getDefault();
				if (eventBus != null && bean != null) {
					eventBus.post(bean);
				}
			}
		}

		return super.onStartCommand(intent, flags, startId);
	}
}
