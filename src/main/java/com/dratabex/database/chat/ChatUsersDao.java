/*
 * Gives singleton access to chat_users rows through an ORMLite Dao taken from the shared
 * DatabaseHelper. Lookups match on uniqueuserid or filter by the group column. Each update builds
 * one UpdateBuilder, sets only the columns its own rules allow, and returns the number of rows
 * changed. refresh hands the three group queries to ChatUsersRefreshTask on TaskRunner, which
 * posts the combined list over EventBus. SQLExceptions from queries reach the caller; only failure
 * to create the Dao is swallowed.
 */
package com.dratabex.database.chat;

import android.content.Context;

import com.dratabex.common.CommonUtils;
import com.dratabex.common.TaskRunner;
import com.dratabex.database.DatabaseHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description:联系人数据库
 * 
 * 
 */
public final class ChatUsersDao {

	private static ChatUsersDao instance = null;
	private Dao<ChatUsersBean, Integer> dao = null;
	/**
	 * Package-private so that ChatUsersRefreshTask can open LastMessageDao with the same context.
	 */
	Context context = null;
	private DatabaseHelper helper = null;

	private final Long defaultLimit = 20l;

	private ChatUsersDao(Context context) {
		this.context = context;
		// OpenHelperManager counts the users of the shared helper, and finalize releases this
		// reference.
		helper = OpenHelperManager.getHelper(this.context,
				DatabaseHelper.class);
		try {
			// If this fails, the error is only printed and dao stays null.
			dao = helper.getDao(ChatUsersBean.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The context from the first call is kept, and later calls return the same object.
	 */
	public static ChatUsersDao getInstance(Context context) {
		if (instance == null) {
			instance = new ChatUsersDao(context);
		}
		return instance;
	}

	/**
	 * 添加用户
	 * 
	 * @param bean
	 * @return
	 * @throws SQLException
	 */
	public final int insert(ChatUsersBean bean) throws SQLException {
		// Returns the number of rows created, which is 1 on success, and ORMLite stores the
		// generated id into bean.
		return dao.create(bean);
	}

	/**
	 * 更新用户信息
	 * 
	 * @param bean
	 * @param unreadcount
	 * @return
	 * @throws SQLException
	 */
	public final int updateUserInfo(ChatUsersBean bean, Long unreadcount)
			throws SQLException {
		// Every non-empty field of bean becomes a SET clause, so empty fields keep their stored
		// values. The WHERE clause is added only for a non-empty uniqueuserid. For example, a bean
		// with nickname "A" and uniqueuserid "u1" changes nickname to "A" only in rows whose
		// uniqueuserid is "u1", while an empty id updates every row.
		UpdateBuilder<ChatUsersBean, Integer> ub = dao.updateBuilder();
		if (!CommonUtils.isEmpty((Object) unreadcount)) {
			// 更新聊天信息数量
			ub.updateColumnValue("unreadchatmsgcount", unreadcount);
		}
		if (!CommonUtils.isEmpty((Object) bean.getNickname())) {
			ub.updateColumnValue("nickname", bean.getNickname());
		}
		if (!CommonUtils.isEmpty((Object) bean.getSmallhead())) {
			ub.updateColumnValue("smallhead", bean.getSmallhead());
		}
		if (!CommonUtils.isEmpty((Object) bean.getIslesson())) {
			ub.updateColumnValue("islesson", bean.getIslesson());
		}
		if (!CommonUtils.isEmpty((Object) bean.getOrdersdynamic())) {
			ub.updateColumnValue("ordersdynamic", bean.getOrdersdynamic());
		}
		if (!CommonUtils.isEmpty((Object) bean.getUniqueuserid())) {
			ub.where().eq("uniqueuserid", bean.getUniqueuserid());
		}
		return dao.update(ub.prepare());
	}

	/**
	 * 更新创建时间
	 * 
	 * @param pushuserid
	 * @throws SQLException
	 */
	public final int updateCreateTime(String pushuserid, Long createtime)
			throws SQLException {
		UpdateBuilder<ChatUsersBean, Integer> ub = dao.updateBuilder();
		if (createtime != null) {
			ub.updateColumnValue("createtime", createtime);
		}
		ub.where().eq("uniqueuserid", pushuserid);
		// Returns the changed row count, which is 0 when no row has that id.
		return dao.update(ub.prepare());
	}

	/**
	 * 更新未读数量和创建时间
	 * 
	 * @param uniqueuserid
	 * @param unreadchatmsgcount
	 * @throws SQLException
	 */
	public final int updateUnreadAndCreateTime(String uniqueuserid,
			Long unreadchatmsgcount, Long createtime) throws SQLException {
		UpdateBuilder<ChatUsersBean, Integer> ub = dao.updateBuilder();
		// Written even when the argument is null, unlike createtime below.
		ub.updateColumnValue("unreadchatmsgcount", unreadchatmsgcount);
		if (createtime != null) {
			ub.updateColumnValue("createtime", createtime);
		}
		// A null id drops the filter: updateUnreadAndCreateTime(null, 0L, null) sets every row's
		// unread count to 0.
		if (uniqueuserid != null)
			ub.where().eq("uniqueuserid", uniqueuserid);
		return dao.update(ub.prepare());
	}

	/**
	 * 根据ID查找用户信息
	 * 
	 * @param uniqueuserid
	 * @throws SQLException
	 */
	public final ChatUsersBean findByUniqueUserId(String uniqueuserid)
			throws SQLException {
		// An empty id returns this blank bean. A non-empty id with no match returns null from
		// queryForFirst, and several matches return only the first one.
		ChatUsersBean chatUser = new ChatUsersBean();
		QueryBuilder<ChatUsersBean, Integer> builder = dao.queryBuilder();
		if (!CommonUtils.isEmpty((Object) uniqueuserid)) {
			builder.where().eq("uniqueuserid", uniqueuserid);
			chatUser = dao.queryForFirst(builder.prepare());
		}
		return chatUser;
	}

	/**
	 * 更新草稿
	 * 
	 * @return
	 * @throws SQLException
	 */
	public final Integer updateDraft(String pushuserid, String draft)
			throws SQLException {
		UpdateBuilder<ChatUsersBean, Integer> ub = dao.updateBuilder();
		// When no row exists, nothing is updated and the result is null, which callers must tell
		// apart from 0. With a null id, the check only asks whether the table has any row at all.
		if (!hasMessages(pushuserid)) {
			return null;
		} else {
			if (draft != null) {
				ub.updateColumnValue("draft", draft);
			}
			if (pushuserid != null) {
				ub.where().eq("uniqueuserid", pushuserid);
			}
			return dao.update(ub.prepare());
		}

	}

	/**
	 * 查找个人聊天列表
	 * 
	 * @return
	 * @throws SQLException
	 */
	public final ArrayList<ChatUsersBean> queryPersonList() throws SQLException {
		ArrayList<ChatUsersBean> alist = new ArrayList<ChatUsersBean>();

		QueryBuilder<ChatUsersBean, Integer> builder = dao.queryBuilder();
		// Person rows only, with the highest createtime first.
		builder.orderBy("createtime", false);
		builder.where().eq("group", "person");
		alist = (ArrayList<ChatUsersBean>) dao.query(builder.prepare());
		return alist;
	}

	/**
	 * 刷新聊天列表并发送事件 其中 isForceRefresh 为true，那么setHasMore也为true，反之亦然
	 */
	public final void refresh(final boolean isForceRefresh) {
		// Returns at once; the list arrives later as a ChatUsersEvent whose hasMore equals
		// isForceRefresh.
		TaskRunner.submit(new ChatUsersRefreshTask(this, isForceRefresh));
	}

	/**
	 * 更新未读数量
	 * 
	 * @param uniqueuserid
	 * @param unreadchatmsgcount
	 * @throws SQLException
	 */
	public final int updateUnreadCount(String uniqueuserid,
			Long unreadchatmsgcount) throws SQLException {
		UpdateBuilder<ChatUsersBean, Integer> ub = dao.updateBuilder();
		ub.updateColumnValue("unreadchatmsgcount", unreadchatmsgcount);
		if (uniqueuserid != null)
			ub.where().eq("uniqueuserid", uniqueuserid);
		return dao.update(ub.prepare());
	}

	/**
	 * 查找系统消息列表
	 * 
	 * @return
	 * @throws SQLException
	 */
	public final ArrayList<ChatUsersBean> querySystemList() throws SQLException {
		ArrayList<ChatUsersBean> alist = new ArrayList<ChatUsersBean>();

		QueryBuilder<ChatUsersBean, Integer> builder = dao.queryBuilder();
		// There is no ORDER BY, so system rows come back in database order.
		builder.where().eq("group", "system");
		alist = (ArrayList<ChatUsersBean>) dao.query(builder.prepare());
		return alist;
	}

	/**
	 * 查询是否存在该用户
	 * 
	 * @return
	 * @throws SQLException
	 */
	public final boolean hasMessages(String uniqueuserid) throws SQLException {
		// Loads every matching row just to test the count; a null id makes it ask whether the
		// table is non-empty.
		ArrayList<ChatUsersBean> alist = new ArrayList<ChatUsersBean>();
		QueryBuilder<ChatUsersBean, Integer> builder = dao.queryBuilder();
		if (uniqueuserid != null) {
			builder.where().eq("uniqueuserid", uniqueuserid);
		}
		alist = (ArrayList<ChatUsersBean>) dao.query(builder.prepare());
		return alist.size() > 0;
	}

	/**
	 * 更改某用户未读数量
	 * 
	 * @param uniqueuserid
	 * @param unreadchatmsgcount
	 * @throws SQLException
	 */
	public final int updateUnreadForUser(String uniqueuserid,
			Long unreadchatmsgcount) throws SQLException {
		UpdateBuilder<ChatUsersBean, Integer> ub = dao.updateBuilder();
		// Unlike updateUnreadCount, an empty string also drops the filter here, not just null, so
		// the update then reaches every row.
		if (!CommonUtils.isEmpty((Object) uniqueuserid)) {
			ub.where().eq("uniqueuserid", uniqueuserid);
		}
		if (!CommonUtils.isEmpty((Object) unreadchatmsgcount)) {
			ub.updateColumnValue("unreadchatmsgcount", unreadchatmsgcount);
		}
		return dao.update(ub.prepare());
	}

	/**
	 * 查找ggkf分组消息列表
	 * 
	 * @return
	 * @throws SQLException
	 */
	public final ArrayList<ChatUsersBean> queryGgkfList() throws SQLException {
		ArrayList<ChatUsersBean> alist = new ArrayList<ChatUsersBean>();
		QueryBuilder<ChatUsersBean, Integer> builder = dao.queryBuilder();
		builder.where().eq("group", "ggkf");
		alist = (ArrayList<ChatUsersBean>) dao.query(builder.prepare());
		return alist;
	}

	public final void clearAll() throws SQLException {
		List<ChatUsersBean> alist = new ArrayList<ChatUsersBean>();
		QueryBuilder<ChatUsersBean, Integer> builder = dao.queryBuilder();
		// Reads all rows and deletes them as a collection; an empty table deletes nothing.
		alist = dao.query(builder.prepare());
		if (!CommonUtils.isEmpty(alist) && alist.size() > 0) {
			dao.delete(alist);
		}
	}

	@Override
	protected final void finalize() throws Throwable {
		OpenHelperManager.releaseHelper();
		super.finalize();
	}

}
