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

/**
 * Singleton DAO for MessageSerializableBean rows. The group id is read once at construction and
 * then scopes updateState.
 */
public final class ChatMessageDao {
	
	private Dao<MessageSerializableBean, Integer> messageDao = null;
	private static ChatMessageDao instance = null;
	private Context context = null;
	private  DatabaseHelper databaseHelper = null;
	private final  Long pageSize = 20L;
	private String groupId;
	
	@SuppressWarnings("unchecked")
	private ChatMessageDao(Context context){
		this.messageDao = null;
		this.context = null;
		this.databaseHelper = null;
		this.context = context;
		this.groupId = AppConfig.getGroupId();
		// The helper taken here is given back by releaseHelper in finalize, so each instance takes
		// and releases it once.
		this.databaseHelper = OpenHelperManager.getHelper(this.context, DatabaseHelper.class);
		try {
			this.messageDao = this.databaseHelper.getDao(MessageSerializableBean.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Only the first caller's context is kept. Later calls return that instance and ignore their
	 * argument.
	 */
	public static ChatMessageDao getInstance(Context context){
		if(instance == null){
			ChatMessageDao chatMessageDao = new ChatMessageDao(context);
			instance = chatMessageDao;
		}
		return instance;
	}
	
	/**
	 * Rows are matched by timestamp and this group id, so every row in the group with that
	 * timestamp gets the new state.
	 */
	public final int updateState(int paramInt, Long paramLong)
			throws SQLException {
		UpdateBuilder<MessageSerializableBean, Integer> builder = this.messageDao
				.updateBuilder();
		if (paramLong != null)
			builder.updateColumnValue("state", Integer.valueOf(paramInt));
		builder.where().eq("timestamp", paramLong).and().eq("group", this.groupId);
		return this.messageDao.update(builder.prepare());
	}
	
	public final int markAsRead(long paramLong) throws SQLException {
		UpdateBuilder<MessageSerializableBean, Integer> builder = this.messageDao
				.updateBuilder();
		builder.updateColumnValue("is_read", "1");
		builder.where().eq("id", Long.valueOf(paramLong));
		return this.messageDao.update(builder.prepare());
	}
	
	public final int insert(MessageSerializableBean msg) throws SQLException {
		return this.messageDao.create(msg);
	}
	
    public final int updateMediaKey(String paramString1, String paramString2)
			   throws SQLException
	 {
		UpdateBuilder<MessageSerializableBean, Integer> builder = this.messageDao
				.updateBuilder();
		builder.updateColumnValue("mediakey", paramString2);
		if (paramString1 != null)
		    builder.where().eq("timestamp", paramString1);
		return this.messageDao.update(builder.prepare());
	 }

  /**
   * Returns an empty list when fromUserId is null. Otherwise it returns rows sent from the
   * logged-in user to fromUserId, grouped so that each timestamp appears once, newest first.
   * offset and limit select the page.
   */
  public final  List<MessageSerializableBean> queryMessages(String fromUserId, Long offset, Long limit)
		  	 throws SQLException
  {
	List<MessageSerializableBean> localList = new ArrayList<MessageSerializableBean>();
	QueryBuilder<MessageSerializableBean, Integer> builder = this.messageDao
			.queryBuilder();
	builder.groupBy("timestamp");
	if (fromUserId != null) {
		builder.where().eq("from_user_id", DataCener.getInstance().getLoginResponse().getUniqueuserid()).and().eq("to_user_id", fromUserId);
		builder.orderBy("timestamp", false);
		builder.offset(offset).limit(limit);
		localList = this.messageDao.query(builder.prepare());
	}
	return localList;
  }
 
  public final void deleteAll() throws SQLException {
	// Every row is loaded first and then deleted as a list. Nothing is deleted when the table is
	// empty.
	List<MessageSerializableBean> localList = new ArrayList<MessageSerializableBean>();
	QueryBuilder<MessageSerializableBean, Integer> builder = this.messageDao
			.queryBuilder();
	localList = this.messageDao.query(builder.prepare());
	if (!CommonUtils.isEmpty(localList) && localList.size() > 0)
		this.messageDao.delete(localList);
  }
  
  /**
   * Returns true when paramString is null, or when no row addressed to it has left_right "0".
   */
  public final boolean hasNoUnreadMessages(String paramString)
			  throws SQLException
  {
	boolean result = true;
	if (paramString != null){
		List<MessageSerializableBean> localList = new ArrayList<MessageSerializableBean>();
		QueryBuilder<MessageSerializableBean, Integer> builder = this.messageDao
				.queryBuilder();
		if(paramString != null){
			builder.where().eq("to_user_id", paramString).and().eq("left_right", "0"); 
		}
		if(this.messageDao.query(builder.prepare()).size() > 0){
			result = false;
		}
	}
	return result;
  }
  
  public final boolean existsMessage(String fromId, String toId, Long timestamp) throws SQLException{
	  boolean result = false;
	  if (toId != null && fromId != null && timestamp != null) {
		    List<MessageSerializableBean> localList = new ArrayList<MessageSerializableBean>();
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
 	MessageSerializableBean localMessageBean = new MessageSerializableBean();
 	QueryBuilder<MessageSerializableBean, Integer> builder = this.messageDao
 			.queryBuilder();
 	// Only rows with left_right "1" are searched. get(0) throws IndexOutOfBoundsException when no
 	// row matches.
 	builder.where().eq("mediakey", mediaKey).and().eq("left_right", "1");
 	localMessageBean = this.messageDao.query(builder.prepare()).get(0);
 	return localMessageBean;
  }
  
  /**
   * The page is loaded on TaskRunner. The result is delivered by MessageListEvent, not returned.
   */
  public final void loadMessagesAsync(String paramString, Long paramLong1,
			Long paramLong2) {
	    TaskRunner.submit(new MessageLoadRunnable(this, paramString, paramLong1, paramLong2));
  }
  
  @Override
  protected final void finalize() throws Throwable
  {
		OpenHelperManager.releaseHelper();
		super.finalize();
  }
	
  
}
