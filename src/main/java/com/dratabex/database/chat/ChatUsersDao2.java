/*
 * Gives one shared ORMLite access point to the chat users table, created on the first getInstance
 * call with that call's context. queryAll returns every ChatUsersBean row. loadAllAsync runs the
 * same query on TaskRunner through ChatUsersQueryRunnable, which posts the rows on the EventBus in
 * a ChatUsersEvent with code 200. finalize releases the helper obtained in the constructor.
 */
package com.dratabex.database.chat;

import android.content.Context;

import com.dratabex.common.TaskRunner;
import com.dratabex.database.DatabaseHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;

public final class ChatUsersDao2 {
	
	private Dao<ChatUsersBean, Integer> dao = null;
	private static ChatUsersDao2 instance = null;
	private Context context = null;
	private  DatabaseHelper databaseHelper = null;
	private final  Long pageSize = 20L;

	@SuppressWarnings("unchecked")
	private ChatUsersDao2(Context context){
		this.dao = null;
		this.context = null;
		this.databaseHelper = null;
		this.context = context;
		this.databaseHelper = OpenHelperManager.getHelper(this.context, DatabaseHelper.class);
		try {
			this.dao = this.databaseHelper.getDao(ChatUsersBean.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public static ChatUsersDao2 getInstance(Context context){
		if(instance == null){
			instance = new ChatUsersDao2(context);
		}
		return instance;
	}

	public final ArrayList<ChatUsersBean> queryAll() throws SQLException
	{
	    ArrayList<ChatUsersBean> users = new ArrayList<ChatUsersBean>();
	    QueryBuilder<ChatUsersBean, Integer> builder = this.dao.queryBuilder();
	    // The cast relies on the Dao's query result being an ArrayList. There is no filter, so the
	    // whole table is loaded.
	    users  = (ArrayList<ChatUsersBean>) this.dao.query(builder.prepare());
	    return users;
	}
  
	public final void loadAllAsync() {
	      TaskRunner.submit(new ChatUsersQueryRunnable(this));
	}
	
	@Override
	protected final void finalize() throws Throwable
	{
		OpenHelperManager.releaseHelper();
		super.finalize();
	}
	
}
