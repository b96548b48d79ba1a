/*
 * Keeps last-message rows (MsgLastBean) reached through one shared ORMLite Dao, built on the first
 * getInstance call with that call's context. Rows are located by the objectpushuserid column.
 * findByObjectPushUserId reads one row, while update and updateFromBean add SET columns only for
 * the values they are given and skip the write when that id is empty. deleteAll clears the whole
 * table.
 */
package com.dratabex.database.chat;

import android.content.Context;

import com.dratabex.common.CommonUtils;
import com.dratabex.database.DatabaseHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LastMessageDao {
	
	private static LastMessageDao instance = null;
	/**
	 * Left null if getDao throws, because the constructor only prints the exception.
	 */
	private Dao<MsgLastBean, Integer> dao = null;
	private Context context = null;
	private DatabaseHelper databaseHelper = null;
	
	
	private LastMessageDao(Context context){
		this.dao = null;
		this.context = null;
		this.databaseHelper = null;
		this.context = context;
		this.databaseHelper = OpenHelperManager.getHelper(this.context, DatabaseHelper.class);
		try {
			this.dao = this.databaseHelper.getDao(MsgLastBean.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Created lazily without locking. Later calls reuse the first instance and ignore their
	 * context.
	 */
	public static LastMessageDao getInstance(Context context){
		if(instance == null){
			instance = new LastMessageDao(context);
		}
		return instance;
	}
	
	/**
	 * Returns the row count ORMLite reports for the insert.
	 */
	public final int insert(MsgLastBean msg) throws SQLException {
		return this.dao.create(msg);
	}
	
	/**
	 * Only non-empty arguments become SET columns. The WHERE clause matches objectPushUserId; an
	 * empty objectPushUserId updates no rows and returns 0.
	 */
	public final int update(String objectPushUserId,String message, String msgType,Long createTime) throws SQLException {
		UpdateBuilder<MsgLastBean, Integer> builder = this.dao
				.updateBuilder();
		if(!CommonUtils.isEmpty((Object) message)){
			builder.updateColumnValue("content", message);
		}
		if(!CommonUtils.isEmpty((Object) msgType)){
			builder.updateColumnValue("msgtype", msgType);
		}
		if(!CommonUtils.isEmpty((Object) createTime)){
			builder.updateColumnValue("createtime", createTime);
		}
		if(CommonUtils.isEmpty((Object) objectPushUserId)){
			return 0;
		}
		builder.where().eq("objectpushuserid", objectPushUserId);
		return this.dao.update(builder.prepare());
	}
	
	/**
	 * An empty id returns a new blank MsgLastBean without querying. Otherwise it returns the first
	 * matching row, or null when none matches, since queryForFirst gives null for no result.
	 */
	public final MsgLastBean findByObjectPushUserId(String objectPushUserId)
				  throws SQLException
	  {
		    MsgLastBean result = new MsgLastBean();
		    QueryBuilder<MsgLastBean, Integer> builder = this.dao
					.queryBuilder();
		    if (!CommonUtils.isEmpty((Object) objectPushUserId)) {
		    	builder.where().eq("objectpushuserid", objectPushUserId);
			    result = this.dao.queryForFirst(builder.prepare());
		    }
		    return result;
	  }
	
	  /**
	   * Reads all rows and deletes them as one collection, so an empty table makes no delete call.
	   */
	  public final void deleteAll() throws SQLException {
			List<MsgLastBean> messages = new ArrayList<MsgLastBean>();
			QueryBuilder<MsgLastBean, Integer> builder = this.dao
					.queryBuilder();
			messages = this.dao.query(builder.prepare());
			if (!CommonUtils.isEmpty(messages) && messages.size() > 0)
				this.dao.delete(messages);
	  }
	  
	  /**
	   * Content is always written, with "" when the bean's content is empty, so empty content
	   * replaces the stored text. createtime, msgtype and msgid change only when the bean carries
	   * a non-empty value. Example: a bean with null content and msgtype "2" sets content to ""
	   * and msgtype to "2", leaving createtime and msgid as stored.
	   */
	  public final int updateFromBean(MsgLastBean bean) throws SQLException {
			UpdateBuilder<MsgLastBean, Integer> builder = this.dao
					.updateBuilder();
			if(!CommonUtils.isEmpty((Object) bean.getContent())){
				builder.updateColumnValue("content", bean.getContent());
			}else{
				builder.updateColumnValue("content", "");
			}
			if(!CommonUtils.isEmpty((Object) bean.getCreatetime())){
				builder.updateColumnValue("createtime", bean.getCreatetime());
			}
			if(!CommonUtils.isEmpty((Object) bean.getMsgtype())){
				builder.updateColumnValue("msgtype", bean.getMsgtype());
			}
			if(!CommonUtils.isEmpty((Object) bean.getMsgid())){
				builder.updateColumnValue("msgid", bean.getMsgid());
			}
			// As in update, an empty objectpushuserid updates no rows and returns 0.
			if(CommonUtils.isEmpty((Object) bean.getObjectpushuserid())){
				return 0;
			}
			builder.where().eq("objectpushuserid", bean.getObjectpushuserid());
			return this.dao.update(builder.prepare());
	  }
	
}
