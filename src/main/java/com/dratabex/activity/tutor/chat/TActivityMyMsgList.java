/*
 * Lists the user's chat conversations. initViews builds a pull-to-refresh list and an adapter over
 * msgList, and loadMessages asks ChatUsersDao2 to load every conversation asynchronously, with the
 * rows arriving as a ChatUsersEvent. onCreate loads once, then either starts a login, whose
 * successful LoginEvent rebuilds and reloads, or rebuilds and reloads at once.
 */
package com.dratabex.activity.tutor.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.list.ChatListAdapter;
import com.dratabex.common.CommonUtils;
import com.dratabex.database.chat.ChatUsersDao2;
import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.chat.ChatUsersEvent;
import com.dratabex.view.pulltorefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TActivityMyMsgList extends BaseActivity  {
	Context context;
	private TextView titleView;
	
	private PullToRefreshListView pullListView;
	private ListView listView;
	/**数据库操作对象*/
	private ChatUsersDao2 myMsgDao = null;
	
	private ChatListAdapter msgAdapter;
	List<ChatUsersBean> msgList;
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
	private int pageIndex = 0;
	private LayoutInflater inflater = null;
	private View rootView = null;
	
	/**
	 * Each call creates a new list and adapter and replaces the listeners, so rows shown before a
	 * repeat call disappear until the next ChatUsersEvent. The label shows the current time as
	 * month-day hour:minute.
	 */
	private void initViews() {
		titleView = (TextView) findViewById(R.id.main_top_title);
		titleView.setText("消息");
		pullListView = (PullToRefreshListView) findViewById(R.id.pullto_listview_msg);
		pullListView.setPullLoadEnabled(false);
		pullListView.setScrollLoadEnabled(false);
		msgList = new ArrayList<ChatUsersBean>();
		msgAdapter = new ChatListAdapter(this, msgList);
		listView = pullListView.getRefreshableView();
		listView.setAdapter(msgAdapter);
		listView.setOnItemClickListener(new MsgItemClickListener(this));
		pullListView.setOnRefreshListener(new MsgRefreshListener(this));
	    long currentTime = System.currentTimeMillis();
	    String dateString = (0L == currentTime) ? "" : dateFormat
				.format(new Date(currentTime));
	    pullListView.setLastUpdatedLabel(dateString);
	pullListView.setHasMoreData(true);
	}

	/**
	 * 读取本地数据库数据列表,异步
	 */
	final void loadMessages(){
		// The DAO is fetched on first use because onCreate calls this before any other setup.
		if(myMsgDao==null){
			myMsgDao =  ChatUsersDao2.getInstance(context);
		}
		myMsgDao.loadAllAsync();
	}

	/**
	 * 生命周期
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_my_msg_list);
		context = this;
		initViews();
		loadMessages();
		
		//登录
		dataCenter = DataCener.getInstance();
		if (dataCenter == null) {
			dataCenter = new DataCener(this);
		}
		if (dataCenter.getNetClient() == null) {
			dataCenter.initialize();
		}
		
		// Login starts only when the user is not logged in and both stored credentials exist.
		// Otherwise the views are rebuilt and the data is loaded a second time.
		if (!(dataCenter.isLoggedIn())&&dataCenter.getLoginUsername()!=null&&dataCenter.getLoginPassword()!=null){
			if(dataCenter!=null){
				dataCenter.setLoginUsername(DataCener.getInstance().getLoginUsername());
				dataCenter.setLoginPassword(DataCener.getInstance().getLoginPassword());
				dataCenter.login("TActivityMyMsgList", DataCener
						.getInstance().getLoginPassword(), CommonUtils.getPreference(context,
						"userid"));
			}
		}else{
			/**
			 * 初始化视图
			 */
		initViews();
		loadMessages();
		}
	}
	

	
	

	/**
	 * 收到从数据库异步查询list的消息
	 * 
	 * @param chatEvent
	 */
	public void onEventMainThread(ChatUsersEvent chatEvent) {
		// Acts only on a successful, non-null result. It shows the loaded conversations, disables
		// further pull refresh and closes both refresh indicators.
		if (chatEvent.getChatUsers() != null&&200==chatEvent.getCode()) {
			pullListView.setPullRefreshEnabled(false);
			msgList.clear();
			msgList.addAll(chatEvent.getChatUsers());
			msgAdapter.notifyDataSetChanged();
			pullListView.onPullDownRefreshComplete();
			pullListView.onPullUpRefreshComplete();
		}
	}
	
	/**
	 * Only code 200 stores the token and rebuilds and reloads. Any other code leaves the screen as
	 * it is.
	 */
	public void onEventMainThread(LoginEvent loginHttpbackEvent) {
		if (loginHttpbackEvent.getCode() == 200) {
			dataCenter.setToken(loginHttpbackEvent.getToken());

			/**
			 * 初始化视图
			 */
		initViews();
		loadMessages();
		}				
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(TActivityMyMsgList.this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(TActivityMyMsgList.this);
	}
	

}
