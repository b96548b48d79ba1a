/*
 * Keeps the local contact table, each contact's latest message and the static count of
 * conversations with unread messages in step. List refreshes are asked of ChatUsersDao, while
 * updateTheLastBean posts its own UpdateUnreadMsgNumBean on EventBus. countUnread recomputes the
 * count from the database. saveUser and updateTheLastBean only add one when a contact goes from no
 * unread messages to some. SQL errors are printed and swallowed, so callers never see a failure.
 */
package com.dratabex.common.chat;

import android.content.Context;
import android.view.View;

import com.dratabex.chat.ChatDataDao;
import com.dratabex.database.chat.ChatMessageDao;
import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.database.chat.ChatUsersDao;
import com.dratabex.database.chat.LastMessageDao;
import com.dratabex.database.chat.MsgLastBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.rbean.push.UpdateUnreadMsgNumBean;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天联系人管理：本地联系人（ChatUsersDao）、每个联系人的最后一条消息（LastMessageDao）
 * 和未读会话数。列表刷新的结果由 ChatUsersDao 以 ChatUsersEvent 发出。
 */
public final class ChatUserManager {

	/** 有未读消息的会话数，为 0 时隐藏未读角标 */
	public static int unReadCount = 0;

	/**
	 * Created lazily under the class lock in getInstance and kept for the life of the process.
	 */
	private static ChatUserManager instance = null;

	private final Context context;
	private final ChatUsersDao usersDao;
	private final LastMessageDao lastMessageDao;

	private ChatUserManager(Context context) {
		this.context = context;
		this.usersDao = ChatUsersDao.getInstance(context);
		this.lastMessageDao = LastMessageDao.getInstance(context);
	}

	/**
	 * 单例，保留第一次传入的应用上下文
	 */
	public static synchronized ChatUserManager getInstance(Context context) {
		if (instance == null) {
			Context app = context.getApplicationContext();
			// Keeps the application context when there is one and falls back to the given context
			// otherwise.
			instance = new ChatUserManager(app != null ? app : context);
		}
		return instance;
	}

	/**
	 * 重新读取全部联系人，结果为 hasMore 为 false 的 ChatUsersEvent（替换列表）
	 */
	public void getUsers() {
		// false asks for the whole list to be replaced.
		usersDao.refresh(false);
	}

	/**
	 * 重新统计未读会话数，并发出 hasMore 为 true 的 ChatUsersEvent（只更新角标）
	 */
	public void checkUnreadNum() {
		// Counting first means unReadCount is already current when the badge refresh runs.
		countUnread();
		usersDao.refresh(true);
	}

	/**
	 * 本地是否已有该联系人，空 id 视为没有
	 */
	public boolean isExist(String uniqueUserId) {
		if (uniqueUserId == null || uniqueUserId.length() == 0) {
			return false;
		}
		try {
			return usersDao.findByUniqueUserId(uniqueUserId) != null;
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 保存一个新联系人和它带的最后一条消息，然后刷新列表和角标
	 */
	public void saveUser(ChatUsersBean user) {
		if (user == null) {
			return;
		}
		try {
			usersDao.insert(user);
			saveLastBean(user.getUniqueuserid(), user.getCommentmsg());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Only the new contact's own unread field is checked, so the count rises by at most one.
		if (unreadOf(user) > 0) {
			unReadCount++;
		}
		getUsers();
		// There are two refreshes: first the full list, then the badge-only update.
		usersDao.refresh(true);
	}

	/**
	 * 保存服务器返回的联系人列表：已有的更新资料、未读数和时间，没有的新增；
	 * 各自的最后一条消息一并保存。然后按本地数据重算未读会话数，设置角标并刷新列表。
	 *
	 * @param users ChatUsersBean 列表
	 * @param unreadView 未读角标，可为空
	 */
	public void saveUsersList(ArrayList<ChatUsersBean> users, View unreadView) {
		if (users != null) {
			for (ChatUsersBean user : users) {
				if (user == null) {
					continue;
				}
				String id = user.getUniqueuserid();
				try {
					// isExist runs its own query and returns false on an SQL error, in which case
					// the contact is inserted.
					if (isExist(id)) {
						usersDao.updateUserInfo(user, user.getUnreadchatmsgcount());
						usersDao.updateCreateTime(id, user.getCreatetime());
					} else {
						usersDao.insert(user);
					}
					saveLastBean(id, user.getCommentmsg());
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		// The count is rebuilt from the whole table, not just from this batch.
		countUnread();
		if (unreadView != null) {
			// INVISIBLE keeps the badge's layout space.
			unreadView.setVisibility(unReadCount > 0 ? View.VISIBLE : View.INVISIBLE);
		}
		getUsers();
	}

	/**
	 * 把服务器上的一条最近消息存进聊天记录（按消息类型，已存过的跳过），
	 * 并在它比本地更新时记为该联系人的最后一条消息。
	 * bean 的 objectpushuserid 是会话对方，uniqueuserid 是发送者：发送者是对方则为收到的消息。
	 */
	public void saveMsg(MsgLastBean bean, ChatDataDao recentDao) {
		if (bean == null || bean.getObjectpushuserid() == null) {
			return;
		}
		String peerId = bean.getObjectpushuserid();
		// Example: with peer "A", a sender of "A" gives 1 (received), and any other sender gives 0
		// (sent).
		int leftRight = peerId.equals(bean.getUniqueuserid()) ? 1 : 0;
		// A missing time becomes now, which is used both for the duplicate check and for the
		// newer-than comparison.
		Long time = bean.getCreatetime() != null ? bean.getCreatetime() : Long.valueOf(System.currentTimeMillis());
		String content = bean.getContent();
		String type = bean.getMsgtype();

		// Messages with no content, an unknown type or an existing record at the same peer and
		// time are kept out of the history, but can still become the last message below.
		if (recentDao != null && content != null && !isStored(peerId, time)) {
			if ("0".equals(type)) {
				recentDao.saveText(content, time, peerId, leftRight);
			} else if ("1".equals(type)) {
				recentDao.saveImage(content, time, peerId, leftRight);
			} else if ("2".equals(type)) {
				// 语音内容为 "<地址>&<时长>"
				String[] parts = content.split("&");
				// Example: "addr&5" gives address "addr" and duration "5". Content without '&'
				// gives a null duration.
				recentDao.saveVoice(parts[0], parts.length > 1 ? parts[1] : null, time, peerId, leftRight);
			} else if ("3".equals(type)) {
				recentDao.saveOrder(content, null, time, peerId, leftRight);
			}
		}

		try {
			MsgLastBean last = lastMessageDao.findByObjectPushUserId(peerId);
			if (last == null) {
				lastMessageDao.insert(bean);
			} else if (last.getCreatetime() == null || time.longValue() >= last.getCreatetime().longValue()) {
				lastMessageDao.updateFromBean(bean);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 记下与某联系人的最新一条消息。incoming 为 true（收到消息）时该联系人未读数加 1。
	 * 之后发出 UpdateUnreadMsgNumBean，让消息列表更新这一行和角标。
	 *
	 * @param incoming 是否收到的消息
	 * @param uniqueUserId 会话对方
	 * @param content 消息内容（图片、声音为 [图片]、[声音]）
	 * @param createTime 消息时间
	 * @param msgType 0 文字，1 图片，2 声音，3 订单
	 */
	public void updateTheLastBean(boolean incoming, String uniqueUserId, String content, Long createTime,
			String msgType) {
		if (uniqueUserId == null || uniqueUserId.length() == 0) {
			return;
		}
		MsgLastBean bean = new MsgLastBean();
		bean.setObjectpushuserid(uniqueUserId);
		bean.setContent(content);
		bean.setCreatetime(createTime);
		bean.setMsgtype(msgType);
		// If the contact is not stored locally, unread stays 0 and the event still goes out with
		// 0.
		long unread = 0;
		try {
			saveLastBean(uniqueUserId, bean);
			ChatUsersBean user = usersDao.findByUniqueUserId(uniqueUserId);
			if (user != null) {
				unread = unreadOf(user);
				if (createTime != null) {
					usersDao.updateCreateTime(uniqueUserId, createTime);
				}
				if (incoming) {
					// Only the step from 0 to 1 adds a conversation to unReadCount. Further
					// messages only raise the contact's own count.
					if (unread == 0) {
						unReadCount++;
					}
					unread++;
					usersDao.updateUnreadCount(uniqueUserId, Long.valueOf(unread));
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		UpdateUnreadMsgNumBean update = new UpdateUnreadMsgNumBean();
		update.setPushuserid(uniqueUserId);
		update.setUnreadNum(Long.valueOf(unread));
		// The refresh and recount flags are set only for received messages.
		update.setRefresh(incoming);
		update.setCheckUnreadNum(incoming);
		EventBus.getDefault().post(update);
	}

	/**
	 * 清零某联系人的未读数（未读会话数由调用方减）
	 */
	public void clearUnreadNum(String uniqueUserId) {
		if (uniqueUserId == null) {
			return;
		}
		try {
			usersDao.updateUnreadCount(uniqueUserId, Long.valueOf(0L));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除全部联系人和它们的最后一条消息，未读会话数归零
	 */
	public void clearAllUsers() {
		try {
			usersDao.clearAll();
			lastMessageDao.deleteAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		unReadCount = 0;
	}

	/** 保存或更新某联系人的最后一条消息 */
	private void saveLastBean(String uniqueUserId, MsgLastBean bean) throws SQLException {
		if (bean == null || uniqueUserId == null || uniqueUserId.length() == 0) {
			return;
		}
		// The peer id is overwritten so the row is keyed by the contact passed in, whatever the
		// bean held before.
		bean.setObjectpushuserid(uniqueUserId);
		if (lastMessageDao.findByObjectPushUserId(uniqueUserId) == null) {
			lastMessageDao.insert(bean);
		} else {
			lastMessageDao.updateFromBean(bean);
		}
	}

	/** 按本地联系人重算有未读消息的会话数 */
	private void countUnread() {
		List<ChatUsersBean> all = new ArrayList<ChatUsersBean>();
		try {
			// Counts over the three lists the DAO returns. On an SQL error unReadCount keeps its
			// old value.
			all.addAll(usersDao.querySystemList());
			all.addAll(usersDao.queryGgkfList());
			all.addAll(usersDao.queryPersonList());
		} catch (SQLException e) {
			e.printStackTrace();
			return;
		}
		int count = 0;
		for (ChatUsersBean user : all) {
			if (unreadOf(user) > 0) {
				count++;
			}
		}
		unReadCount = count;
	}

	/** 聊天记录里是否已有与该联系人在此时间的消息 */
	private boolean isStored(String peerId, Long time) {
		// Any exception while reading the login, including having no login response, skips the
		// duplicate check.
		String me = null;
		try {
			me = DataCener.getInstance().getLoginResponse().getUniqueuserid();
		} catch (Exception e) {
			// 未登录时不查重
		}
		if (me == null) {
			return false;
		}
		try {
			return ChatMessageDao.getInstance(context).existsMessage(me, peerId, time);
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * A null count is treated as 0.
	 */
	private static long unreadOf(ChatUsersBean user) {
		Long count = user.getUnreadchatmsgcount();
		return count == null ? 0L : count.longValue();
	}
}
