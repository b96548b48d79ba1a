/*
 * Reads and writes chat message rows through an ORMLite Dao over MessageSerializableBean, held in
 * one shared instance created on the first getInstance call. Queries filter on columns such as
 * timestamp, from_user_id, to_user_id, left_right and mediakey, and updateState also filters on a
 * group id read once when the instance is built. loadMessagesAsync hands paging to
 * MessageLoadRunnable on TaskRunner, which calls queryMessages and updateState back on this
 * instance. finalize releases the database helper taken in the constructor.
 */
package com.dratabex.database.chat;

import android.content.Context;

import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.TaskRunner;
import com.dratabex.database.DatabaseHelper;
import com.dratabex.edututors.DataCener;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public final class ChatMessageDao {
	
	/**
	 * Stays null when getDao throws in the constructor, because the exception is only printed.
	 */
	private Dao<MessageSerializableBean, Integer> messageDao = null;
	private static ChatMessageDao instance = null;
	private Context context = null;
	private  DatabaseHelper databaseHelper = null;
	private final  Long pageSize = 20L;
	/**
	 * Captured once from AppConfig at construction, so every later updateState call filters on
	 * that value.
	 */
	private String groupId;
	
	@SuppressWarnings("unchecked")
	private ChatMessageDao(Context context){
		this.messageDao = null;
		this.context = null;
		this.databaseHelper = null;
		this.context = context;
		this.groupId = AppConfig.getGroupId();
		// Each getHelper here is matched by the releaseHelper call in finalize, which keeps
		// OpenHelperManager's usage count balanced.
		this.databaseHelper = OpenHelperManager.getHelper(this.context, DatabaseHelper.class);
		try {
			this.messageDao = this.databaseHelper.getDao(MessageSerializableBean.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Created lazily without locking. The context from the first call is kept, and contexts passed
	 * later are ignored.
	 */
	public static ChatMessageDao getInstance(Context context){
		if(instance == null){
			instance = new ChatMessageDao(context);
		}
		return instance;
	}
	
	/**
	 * Sets the state column on rows with the given timestamp in the stored group and returns how
	 * many rows were updated. MessageLoadRunnable uses it to move rows from state 100 to 400.
	 */
	public final int updateState(int state, Long timestamp)
			throws SQLException {
		UpdateBuilder<MessageSerializableBean, Integer> builder = this.messageDao
				.updateBuilder();
		if (timestamp != null)
			builder.updateColumnValue("state", Integer.valueOf(state));
		builder.where().eq("timestamp", timestamp).and().eq("group", this.groupId);
		return this.messageDao.update(builder.prepare());
	}
	
	/**
	 * Writes the string "1" into is_read for the row whose id matches and returns how many rows
	 * changed.
	 */
	public final int markAsRead(long id) throws SQLException {
		UpdateBuilder<MessageSerializableBean, Integer> builder = this.messageDao
				.updateBuilder();
		builder.updateColumnValue("is_read", "1");
		builder.where().eq("id", Long.valueOf(id));
		return this.messageDao.update(builder.prepare());
	}
	
	public final int insert(MessageSerializableBean msg) throws SQLException {
		return this.messageDao.create(msg);
	}
	
    /**
     * Stores mediaKey on rows whose timestamp column equals the given string, and findByMediaKey
     * later looks rows up by that key.
     */
    public final int updateMediaKey(String timestamp, String mediaKey)
			   throws SQLException
	 {
		UpdateBuilder<MessageSerializableBean, Integer> builder = this.messageDao
				.updateBuilder();
		builder.updateColumnValue("mediakey", mediaKey);
		if (timestamp != null)
		    builder.where().eq("timestamp", timestamp);
		return this.messageDao.update(builder.prepare());
	 }

  /**
   * Returns an empty list when toUserId is null. Otherwise it returns rows sent from the
   * logged-in user to toUserId, grouped so that each timestamp appears once, newest first.
   * offset and limit select the page.
   */
  public final  List<MessageSerializableBean> queryMessages(String toUserId, Long offset, Long limit)
		  	 throws SQLException
  {
	List<MessageSerializableBean> messages = new ArrayList<MessageSerializableBean>();
	QueryBuilder<MessageSerializableBean, Integer> builder = this.messageDao
			.queryBuilder();
	builder.groupBy("timestamp");
	if (toUserId != null) {
		// The sender id is read from DataCener's login response on each call, so only messages
		// sent by the current login are paged.
		builder.where().eq("from_user_id", DataCener.getInstance().getLoginResponse().getUniqueuserid()).and().eq("to_user_id", toUserId);
		builder.orderBy("timestamp", false);
		builder.offset(offset).limit(limit);
		messages = this.messageDao.query(builder.prepare());
	}
	return messages;
  }
 
  /**
   * Loads every row first and then deletes that collection, so an empty table makes no delete
   * call.
   */
  public final void deleteAll() throws SQLException {
	List<MessageSerializableBean> messages = new ArrayList<MessageSerializableBean>();
	QueryBuilder<MessageSerializableBean, Integer> builder = this.messageDao
			.queryBuilder();
	messages = this.messageDao.query(builder.prepare());
	if (!CommonUtils.isEmpty(messages) && messages.size() > 0)
		this.messageDao.delete(messages);
  }
  
  /**
   * Returns true when toUserId is null, or when no row addressed to it has left_right "0".
   */
  public final boolean hasNoUnreadMessages(String toUserId)
			  throws SQLException
  {
	boolean result = true;
	if (toUserId != null){
		List<MessageSerializableBean> messages = new ArrayList<MessageSerializableBean>();
		QueryBuilder<MessageSerializableBean, Integer> builder = this.messageDao
				.queryBuilder();
		if(toUserId != null){
			builder.where().eq("to_user_id", toUserId).and().eq("left_right", "0"); 
		}
		if(this.messageDao.query(builder.prepare()).size() > 0){
			result = false;
		}
	}
	return result;
  }
  
  /**
   * Any null argument returns false without a query. Otherwise it returns true when at least one
   * row matches recipient, sender and timestamp together.
   */
  public final boolean existsMessage(String fromId, String toId, Long timestamp) throws SQLException{
	  boolean result = false;
	  if (toId != null && fromId != null && timestamp != null) {
		    List<MessageSerializableBean> messages = new ArrayList<MessageSerializableBean>();
		    QueryBuilder<MessageSerializableBean, Integer> builder = this.messageDao
					.queryBuilder();
		    builder.where().eq("to_user_id", toId).and().eq("from_user_id", fromId).and().eq("timestamp", timestamp);
		    if(this.messageDao.query(builder.prepare()).size() > 0){
		    	result = true;
		    }
	  }
	  return result;
  }
  
  public final MessageSerializableBean findByMediaKey(String mediaKey)
 				 throws SQLException
  {
 	MessageSerializableBean messageBean = new MessageSerializableBean();
 	QueryBuilder<MessageSerializableBean, Integer> builder = this.messageDao
 			.queryBuilder();
 	builder.where().eq("mediakey", mediaKey).and().eq("left_right", "1");
 	// Returns the first row with this mediakey and left_right "1". When none matches, get(0) on
 	// the empty list throws IndexOutOfBoundsException.
 	messageBean = this.messageDao.query(builder.prepare()).get(0);
 	return messageBean;
  }
  
  /**
   * Returns at once. The page arrives later as a MessageListEvent that MessageLoadRunnable posts
   * on the default EventBus.
   */
  public final void loadMessagesAsync(String toUserId, Long offset,
			Long limit) {
	    TaskRunner.submit(new MessageLoadRunnable(this, toUserId, offset, limit));
  }
  
  @Override
  protected final void finalize() throws Throwable
  {
		OpenHelperManager.releaseHelper();
		super.finalize();
  }
	
  
}
