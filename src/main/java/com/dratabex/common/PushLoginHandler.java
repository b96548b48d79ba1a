/*
 * Handles a login event by comparing its user id with the one saved under "frompushuserid". A
 * first or changed user is saved, flagged as "firstlogin", and the first page of the message user
 * list is requested. A changed user also has local chat users and messages wiped first. Any
 * non-empty id ends with a refresh of the network client.
 */
package com.dratabex.common;

import android.content.Context;

import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.database.chat.ChatMessageDao;
import com.dratabex.database.chat.ChatUsersDao;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.LoginEvent;

import java.sql.SQLException;

/**
 * 推送登录处理类
 */
public final class PushLoginHandler {

	/** 数据中心 */
	private DataCener dataCenter;
	/** 上下文 */
	private Context context;
	/** 推送事件EVENT */
	private LoginEvent event;
	/** 每页加载数据数，默认18条 */
	private Long limit = 18L;
	/** 偏移量 */
	private Long offset = 0L;

	/**
	 * 初始化参数配置
	 */
	public PushLoginHandler(final Context context, final DataCener dataCenter, final LoginEvent event) {
		this.context = context;
		this.dataCenter = dataCenter;
		this.event = event;
	}

	
	/**
	 * 检测是否跟上一次推送用户一致，
	 * 若不是同一用户，则记录新用户并清空本地聊天数据，然后重新加载
	 */
	public final void checkPushUser() {
		final String pushuserid = this.event.getUserId();
		TutorFilterOptions.loginPushUserId = pushuserid;
		// These two assignments run before the emptiness check, so they happen even when the id
		// turns out to be empty.
		this.dataCenter.setSelectedCity(pushuserid);
		final String frompushuserid = CommonUtils.getStringValue(this.context, "frompushuserid");

		if (!CommonUtils.isEmpty(pushuserid)) {

			if (CommonUtils.isEmpty(frompushuserid)) {
				CommonUtils.putStringValue(this.context, "frompushuserid", pushuserid);
				CommonUtils.putStringValue(this.context, "firstlogin", "firstlogin");
				// Requests from offset 0 with 18 entries, since offset and limit are never changed
				// in this class.
				this.dataCenter.getNetClient().messageUserList("ActivityLogin", this.offset, this.limit);

			} else {
				if (!frompushuserid.equals(pushuserid)) { //不同用户
					CommonUtils.putStringValue(this.context, "frompushuserid", pushuserid);
					DataCener.getInstance().setSelectedCity(pushuserid);
					CommonUtils.putStringValue(this.context, "firstlogin", "firstlogin");
					
					final ChatUsersDao chatUserDao = ChatUsersDao.getInstance(this.context);
					final ChatMessageDao chatMessageDao = ChatMessageDao.getInstance(this.context);
					// A SQLException is only printed, and the user list below is still requested.
					try {
						chatUserDao.clearAll();
						chatMessageDao.deleteAll();
					} catch (final SQLException e) {
						e.printStackTrace();
					}
					this.dataCenter.getNetClient().messageUserList("ActivityLogin", this.offset, this.limit);
				}
			}
			// Also runs for a repeat login by the same user, which requests no user list.
			this.dataCenter.getNetClient().refresh();
		}

	}
}
