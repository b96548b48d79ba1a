/*
 * Shows one chat conversation, keyed by the "pushuserid" intent extra, and keeps its message list
 * in step with the database and the sender. onCreate wires the views into a ChatComponents
 * controller and its listeners, restores any saved draft and asks ChatMessageDao for the first
 * page of history. Results come back as EventBus events handled by the onEventMainThread
 * overloads, which share the messages list, messageOffset and messageAdapter. Send results move
 * messages between states 100, 200 and 400, and image and voice upload events trigger the actual
 * send through NetClient. onDestroy stores the draft and clears the unread count for this peer.
 */
package com.dratabex.activity.tutor.chat;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.BaseActivity;
import com.dratabex.adapter.chat.ChatMessageAdapter;
import com.dratabex.storage.cache.CacheEntry;
import com.dratabex.storage.cache.DiskCache;
import com.dratabex.cache.BitmapCache;
import com.dratabex.chat.ChatClickListener;
import com.dratabex.chat.ChatComponents;
import com.dratabex.chat.ChatDataDao;
import com.dratabex.chat.ChatFocusTouchListener;
import com.dratabex.chat.ChatInputTouchListener;
import com.dratabex.chat.ChatOptionClickListener;
import com.dratabex.chat.ChatSoundTouchListener;
import com.dratabex.chat.ChatTextWatcher;
import com.dratabex.chat.ExpressionPageChangeListener;
import com.dratabex.chat.ExpressionToggleClickListener;
import com.dratabex.chat.ModeToggleClickListener;
import com.dratabex.chat.StatusResetClickListener;
import com.dratabex.chat.StatusToggleClickListener;
import com.dratabex.common.PushServiceManager;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.PushLoginHandler;
import com.dratabex.common.chat.ChatUserManager;
import com.dratabex.common.chat.SmileyParser;
import com.dratabex.common.image.ImageCacheManager;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.database.chat.ChatMessageDao;
import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.database.chat.ChatUsersDao;
import com.dratabex.database.chat.MessageSerializableBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.ImageFileEvent;
import com.dratabex.eventbus.event.ImageLoadedEvent;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.MessageListEvent;
import com.dratabex.eventbus.event.chat.ChatIdEvent;
import com.dratabex.eventbus.event.e.ImageEvent;
import com.dratabex.eventbus.event.e.VoiceEvent;
import com.dratabex.net.NetClient;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.push.UpdateUnreadMsgNumBean;
import com.dratabex.view.CustomEditText;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面
 */
public class ActivityStudentChat extends BaseActivity implements
		OnRefreshListener {
	@Override
	public void back(View v) {
		this.finish();
	}
	private String group;//群组
	private final int fixedCode = 3622;
	private ChatUsersDao chatUserDao;
	ChatMessageDao chatMessageDao;
	
	private  SwipeRefreshLayout swipeRefresh;
	private TextView titleText = null;
	private ImageView faceButton = null;
	private ImageView moreButton = null;
	private InputMethodManager inputMethodManager;
	private ImageView keyboardButton;
	private Button talkButton = null;
	private View extendFunsView = null;
	private View bottomView = null;
	private ImageView soundButton;
	private ImageView cameraButton;
	private ViewPager facePager = null;
	private ImageView photoButton;
	private LinearLayout pageSelectLayout = null;
	public static final File externalStorageDir = Environment.getExternalStorageDirectory();
	public static final File imagesDir = new File(externalStorageDir + AppConfig.getStoragePath(), "images");
	public static Integer[] smileyIds = new Integer[73];
	private NetClient messageSender;
	
	private TextView soundTimeText;
	
	
	
	private SmileyParser smileyParser;
	private DataCener dataCenterRef = null;
	private String tutorSmallHead;
	private String tutorNickname;
	private Long tutorId;
	
	String nickname = null;

	private String smallHead = null;


	ListView chatList;
	CustomEditText inputEdit;
	private TextView sendButton;
	public static String logTag = "ActivityStudentChat";
	private View inputRelaLayout;
	
	Context appContext;

	 ChatDataDao chatDao = null;
	ChatMessageAdapter messageAdapter;
	private LinearLayout popupLayout;
	private ImageView volumeImage;
	int pendingCode = 3025;
	private String draft = "";
	
	private ImageView orderButton;

	
	/**
	 * ListView.getCount includes the blank footer added in onCreate, so count - 1 selects the
	 * footer row and scrolls to the very bottom.
	 */
	public final void refreshChat(){
		messageAdapter.notifyDataSetChanged();
		inputEdit.setText("");
		chatList.setSelection(chatList.getCount() - 1);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		chatController.getHistoryController().handleActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Static, so each new chat screen overwrites it. It is the key for DAO lookups, sending, draft
	 * storage and filtering incoming messages.
	 */
	public static String pushUserId = null;
	/**
	 * Taken from the intent and used only to decide whether loaded history gets marked as read.
	 */
	private Long unreadMsgNum = (long) 0;

	/**
	 * This single list is shared by the adapter and chatController. Incoming messages are appended
	 * to it, and older pages are inserted at index 0.
	 */
	final List<MessageSerializableBean> messages = new ArrayList<MessageSerializableBean>();
	private TeacherBasicInfoBean tutorInfo;
	private ChatComponents chatController;
	private ChatDataDao localChatDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_chat);
		// dataCenter is inherited from BaseActivity and is filled from the singleton only when it
		// is still null.
		if (dataCenter == null) {
			dataCenter = DataCener.getInstance();
		}
		// Only one chat screen is kept open: any earlier one is finished before this activity
		// takes its place in DataCener.currentChatActivity.
		if(!CommonUtils.isEmpty(DataCener.currentChatActivity)){
			DataCener.currentChatActivity.finish();
		}
		DataCener.currentChatActivity = this;
		appContext = this;
		chatDao = ChatDataDao.getInstance(appContext);
		swipeRefresh=(SwipeRefreshLayout)  findViewById(R.id.swipe_refresh);
		swipeRefresh.setOnRefreshListener(this);
		swipeRefresh.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light); 

		chatUserManager = ChatUserManager.getInstance(appContext);
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		Intent intent = getIntent();

		pushUserId = intent.getStringExtra("pushuserid");
		TutorFilterOptions.chatPeerId = pushUserId;
		// The signed-in account's profile supplies tutorNickname and tutorSmallHead for the
		// adapter. Without a login response both stay null.
		if(dataCenter.getLoginResponse()!=null){
			tutorInfo=dataCenter.getLoginResponse().getInfobean();
		}
		
		if(tutorInfo!=null){
			tutorNickname =  tutorInfo.getNickname();
			tutorSmallHead =  tutorInfo.getSmallhead();
		}

		 tutorId = intent.getLongExtra("tutorid", 0);
		nickname = intent.getStringExtra("nickname");
		smallHead = intent.getStringExtra("smallhead");

		unreadMsgNum = intent.getLongExtra("unreadMsgNum", 0);
		group=intent.getStringExtra("group");
		
		// When not logged in but credentials are stored, this logs in first, and the LoginEvent
		// handler then fetches the user list. Otherwise the first page of users (offset 0,
		// pageSize 18) is requested only when the peer's nickname or head is missing. pageSize is
		// already 18 here because field initializers run before onCreate.
		if (!dataCenter.isLoggedIn() && DataCener.getInstance().getLoginUsername()!=null && DataCener.getInstance().getLoginPassword()!=null) {
			dataCenter.login("ActivityChat", DataCener.getInstance()
					.getLoginPassword(), CommonUtils.getPreference(appContext, "userid"));
		} else{
			if (nickname == null || smallHead == null) {
				dataCenter.getNetClient().messageUserList(logTag, 0L, pageSize);
			}
		}
		localChatDao = new ChatDataDao(appContext);
		// 保持该界面始终不自动弹出输入框

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		bottomView = findViewById(R.id.rl_bottom);

		titleText = (TextView) findViewById(R.id.main_top_title);
		chatList = (ListView) findViewById(R.id.chat_listview);
		inputEdit = (CustomEditText) findViewById(R.id.chat_input_edittext);
		faceButton = (ImageView) findViewById(R.id.chat_face);
		moreButton = (ImageView) findViewById(R.id.chat_more_btn);
		sendButton = (TextView) findViewById(R.id.btn_send);
		soundButton = (ImageView) findViewById(R.id.chat_sound_btn);
		keyboardButton = (ImageView) findViewById(R.id.chat_keyboard_btn);
		extendFunsView = findViewById(R.id.extendFuns_select);
		cameraButton = (ImageView) findViewById(R.id.chatting_camera_btn);
		photoButton = (ImageView) findViewById(R.id.chatting_photo_btn);
		talkButton = (Button) findViewById(R.id.chat_sound_updown);
		inputRelaLayout = findViewById(R.id.chat_input_relaLayout);
		facePager = (ViewPager) findViewById(R.id.chat_viewpager);
		pageSelectLayout = (LinearLayout) findViewById(R.id.page_select);
		popupLayout= (LinearLayout) findViewById(R.id.rcChat_popup);
		volumeImage = (ImageView) findViewById(R.id.volume);
		
		soundTimeText =(TextView) findViewById(R.id.chat_sound_time);
		orderButton=(ImageView)findViewById(R.id.chatting_create_order);
		// The peer's head and nickname come first, then the signed-in account's. The adapter is
		// built before ChatComponents because the controller receives it.
		messageAdapter = new ChatMessageAdapter(this, this, messages, smallHead,tutorSmallHead,
				nickname,tutorNickname,pushUserId
				);
		// Blank footer 40 dp tall, so the newest message is not hidden behind the input bar. The
		// cast applies after the multiply, so a one_dp of 1.5 gives 60 px.
		View emptyView = new View(appContext);
		float oneDpi = getResources().getDimension(R.dimen.one_dp);
		int footerHeightDp = 40;
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, (int)(oneDpi*footerHeightDp));
		emptyView.setLayoutParams(lp);
		// The footer is added before setAdapter because older Android versions reject
		// addFooterView once an adapter is set.
		chatList.addFooterView(emptyView);
		chatList.setAdapter(messageAdapter);
	
		
		// The controller gets every input view, the DAO, the shared messages list and the adapter.
		// The listeners below take it, its send controller or its input panel, so it has to exist
		// before they are attached.
		chatController = new ChatComponents(
				/* Context */appContext, 
				/* ListView */chatList, 
				/* View */inputRelaLayout,
				/*inputEdittext*/inputEdit,
				/*faceButton*/faceButton,
				/*moreButton*/moreButton,
				/*sendButton*/sendButton,
				/*soundButton*/soundButton,
				/* keyboardButton*/keyboardButton,
				/*talkButton*/talkButton,
				/* extendFunsView*/extendFunsView,
				/* cameraButton*/cameraButton,
				/*, photoButton*/photoButton,
				/*facePager*/facePager,
				/*pageSelectLayout*/pageSelectLayout,
				/* popupLayout*/popupLayout,
				/*volumeImage*/volumeImage,
				/*soundTimeText*/soundTimeText,
				/*, inputMethodManager*/inputMethodManager,
				/*chatDao*/chatDao,
				/*loadMsgList*/messages,
				/*chatAdapter*/messageAdapter,
				/*nickname*/nickname,
				/*UserId*/ pushUserId
				);
		titleText.setText(this.nickname);
		// For the "system" group the whole input bar is hidden, which leaves the conversation
		// read-only.
		if("system".equals(group)){
			bottomView.setVisibility(View.GONE);
		}
		//发送信息
		sendButton.setOnClickListener(new SendMessageClickListener(this));

		talkButton.setText("按住 说话");
		talkButton
				.setOnTouchListener(new ChatSoundTouchListener(chatController
						.getSendController()));
		inputEdit.addTextChangedListener(new ChatTextWatcher(chatController));
		chatList.setOnTouchListener(new ChatInputTouchListener(chatController));
		inputEdit.setOnTouchListener(new ChatFocusTouchListener(chatController));
		faceButton.setOnClickListener(new ExpressionToggleClickListener(
				chatController.getInputPanel()));
		cameraButton.setOnClickListener(new ChatClickListener(chatController));
		photoButton.setOnClickListener(new ChatOptionClickListener(
				chatController));
		facePager.setOnPageChangeListener(new ExpressionPageChangeListener(
				chatController.getInputPanel()));
		moreButton.setOnClickListener(new ModeToggleClickListener(
				chatController));
		soundButton.setOnClickListener(new StatusToggleClickListener(
				chatController));
		keyboardButton.setOnClickListener(new StatusResetClickListener(
				chatController));
		orderButton.setOnClickListener(new CreateOrderClickListener(this));
		
		
		// If the singleton is null a new DataCener is made, and it is initialized when it has no
		// NetClient. messageSender is assigned only if a NetClient exists afterwards.
		dataCenterRef = DataCener.getInstance();
		if(DataCener.getInstance() == null){
			dataCenterRef = new DataCener(this);
			
		}
		if(dataCenterRef.getNetClient() == null){
			dataCenterRef.initialize();
		}
		if(dataCenterRef.getNetClient()!=null)
		messageSender = dataCenterRef.getNetClient();
		if (smileyParser == null) {
			smileyParser = SmileyParser.getInstance(appContext);
		}

		if (!dataCenterRef.isLoggedIn() && DataCener.getInstance().getLoginUsername()!=null) {
			DataCener.getInstance().getLoginPassword();
		}

		if (chatUserDao == null) {
			chatUserDao = ChatUsersDao.getInstance(appContext);
		}
		if (chatMessageDao == null) {
			chatMessageDao = ChatMessageDao.getInstance(getBaseContext());
		}
		
		// Any exception from the DAO calls is printed and skips the rest of the block, so a failed
		// lookup also skips restoring the draft.
		try {
			ChatUsersBean chatInbox = chatUserDao.findByUniqueUserId(pushUserId);
			// ChatDataDao.setInputMode is called with mode 5 only when the DAO reports no unread
			// messages for this peer.
			if (chatMessageDao.hasNoUnreadMessages(pushUserId)) {
				ChatDataDao.setInputMode(soundButton, keyboardButton,
						inputRelaLayout, talkButton, facePager,
						pageSelectLayout, extendFunsView, inputMethodManager,
						inputEdit, 5);
			}
			// 取出当前对话的草稿
			if (chatInbox != null) {
				draft = chatInbox.getDraft();
			}

			// The draft is shown with smiley spans, and the cursor is placed at the end using the
			// raw draft's length.
			if (draft != null) {
				inputEdit.setText(smileyParser.addSmileySpans(draft));
				inputEdit.setSelection(draft.length());
				
			}
		
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
	
		
		// The list starts empty and loads from offset 0 for pageSize rows. The rows arrive later
		// through the MessageListEvent handler.
		if (chatMessageDao != null) {
			messages.clear();
			chatMessageDao.loadMessagesAsync(pushUserId, messageOffset, pageSize);
		}
	
		inputEdit.setFocusable(false);
	

	}

	/**
	 * messageOffset counts rows already on screen, so the next history query starts after them. It
	 * rises by one for each incoming message and each send result, and it is replaced by the
	 * event's offset after a history load.
	 */
	Long pageSize = 18l;
	Long messageOffset = 0l;

	/**
	 * The text is already handed to the sender and waits in state 100. If no send result has
	 * turned it to 200 within 6 s, ChatStateUpdater marks it failed (400).
	 */
	static void sendPendingMessage(ActivityStudentChat chat) {
		// The instance handler was created on the main thread, so ChatStateUpdater runs there
		// after 6000 ms.
		chat.handler.postDelayed(new ChatStateUpdater(chat), 6000);
	}

	@Override
	protected void onDestroy() {
		// Voice playback is stopped before the activity goes away.
		if (messageAdapter != null) {
			messageAdapter.stopPlayback();
		}
		// Blank input is stored as an empty draft, which replaces any earlier draft.
		if (inputEdit.getText().toString().trim() != null
				&& !"".equals(inputEdit.getText().toString().trim())) {
			draft = inputEdit.getText().toString().trim();
		} else {
			draft = "";
		}

		// This saves the draft, lowers the global unread count by one without going below 0,
		// clears this peer's unread number, and posts an update with unread 0 and the refresh and
		// check flags set. A SQLException skips the steps that follow it, including the post.
		try {
			chatUserDao.updateDraft(pushUserId, draft);
			if (ChatUserManager.unReadCount > 0) {
				ChatUserManager.unReadCount--;
			}
			chatUserManager.clearUnreadNum(pushUserId);

			UpdateUnreadMsgNumBean updateUnreadMsgNumBean = new UpdateUnreadMsgNumBean();
			updateUnreadMsgNumBean.setPushuserid(pushUserId);
			updateUnreadMsgNumBean.setUnreadNum(0L);
			updateUnreadMsgNumBean.setRefresh(true);
			updateUnreadMsgNumBean.setCheckUnreadNum(true);

			EventBus.getDefault().post(updateUnreadMsgNumBean);
			
		} catch (SQLException e) {
			e.printStackTrace();
		}

		super.onDestroy();
	}

	/**
	 * Created during field initialization on the main thread, so posted tasks run on the main
	 * looper.
	 */
	private Handler handler = new Handler();
	ChatUserManager chatUserManager = null;

	/**
	 * 收到消息
	 * 
	 * @param messageSerializableBean
	 */
	public void onEventMainThread(
			MessageSerializableBean messageSerializableBean) {
		// Only beans whose to_user_id equals pushUserId are shown. Each one raises the offset so
		// paging skips it, and it is marked read at once. The list is redrawn but not scrolled.
		if (pushUserId
				.equals(messageSerializableBean.getTo_user_id())) {
			messageOffset++;
			messages.add(messageSerializableBean);
			try {
				chatMessageDao.markAsRead(messageSerializableBean.getId());
			} catch (SQLException e) {
				e.printStackTrace();
			}
			messageAdapter.notifyDataSetChanged();
		}
	}
	
	
	/**
	 * "刷新读取历史消息"
	 * 
	 * @param pullToRefreshEvent
	 */
	public void onEventMainThread(
			MessageListEvent pullToRefreshEvent) {
		// The refresh spinner is stopped first, so an empty or null result also ends it.
		swipeRefresh.setRefreshing(false);
		List<MessageSerializableBean> newMessageList = pullToRefreshEvent
				.getMessages();
		if(newMessageList==null||newMessageList.size()==0){
			return;
		}
		// The index of the newest row in the inserted block, for example 17 when 18 rows arrive.
		// The scroll task is posted so it runs after the list reflects the insertion.
		int lastMessageIndex=newMessageList.size()-1;
		messages.addAll(0, newMessageList);
		// The offset comes from the event instead of being counted from the inserted rows.
		messageOffset = pullToRefreshEvent.getOffset();
		chatList.post(new ScrollToPositionTask(this,lastMessageIndex));
		// Loaded rows are marked read one by one only when the screen was opened with unread
		// messages. A failure on one id is printed and the loop moves on.
		if (unreadMsgNum > 0
				&& newMessageList.size() > 0) {
			for (int i = 0; i < newMessageList.size(); i++) {
				long id = newMessageList.get(i)
						.getId();
				try {
					chatMessageDao.markAsRead(id);
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Each send result raises the offset by one, and chatId is matched against message timestamps.
	 * Code 0 fails every message still at 100. Code 200 marks the one message whose timestamp
	 * equals chatId, for example 1234, as 200 and stores that state. Any other code stores 400 and
	 * shows a toast.
	 */
	public void onEventMainThread(ChatIdEvent chatIdEvent) {

		System.out.println("消息返回码：" + chatIdEvent.getCode());
		messageOffset++;
		Long timestamp = null;
		if (chatIdEvent.getChatId() != null) {
			timestamp = chatIdEvent.getChatId();
		}
		try{
		switch (chatIdEvent.getCode()) {
		case 0:
			for (MessageSerializableBean serializableBean : messages) {
				if (serializableBean.getState() == 100) {
					serializableBean.setState(400);
					if(serializableBean.getTimestamp()!=null)
						chatMessageDao.updateState(400, serializableBean.getTimestamp());
				}
			}
			break;
		case 200:
			for (MessageSerializableBean serializableBean : messages) {
				if (serializableBean.getTimestamp() != null && serializableBean.getTimestamp().equals(
						timestamp)) {
					serializableBean.setState(200);
				}
			}
			chatMessageDao.updateState(200, timestamp);
			StatService.onEvent(this, "0004", "message",1);

			break;
		default:

			chatMessageDao.updateState(400, timestamp);
			for (MessageSerializableBean serializableBean : messages) {
				if (serializableBean.getTimestamp().equals(
						timestamp)) {
					serializableBean.setState(400);
				}
			}

			Toast.makeText(ActivityStudentChat.this, "消息发送失败", Toast.LENGTH_SHORT)
					.show();
			break;
		}
		}catch(Exception e){
			e.printStackTrace();
		}

		messageAdapter.notifyDataSetChanged();

		// A ChatStateUpdater check is scheduled 6000 ms after every send result, in addition to
		// the one from sendPendingMessage.
		handler.postDelayed(new ChatStateUpdater(this), 6000);
	}

	/**
	 * An empty or null name counts as a failed upload. Otherwise a null local URL becomes ""
	 * before sending.
	 */
	public void onEventMainThread(ImageEvent event) {
		if (event.getName() == null || "".equals(event.getName())) {
			// 发送图片失败
			Toast.makeText(ActivityStudentChat.this, "发送失败",
					Toast.LENGTH_SHORT).show();
		} else {
			String localUrl = event.getLocalUrl() != null ? event.getLocalUrl() : "";

			Long timestamp = event.getTimestamp()!=null?event.getTimestamp():null;

			// The image's key on the image server is sent with type "1", and the stored message,
			// found by its timestamp, takes it as its media key.
			messageSender.sendChatMessage(
					pushUserId, localUrl, "1", timestamp);
			try {
				chatMessageDao.updateMediaKey(CommonUtils.toLongValue(timestamp), localUrl);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A null upload URL counts as a failure. Otherwise the content is the local URL, "&" and the
	 * voice length, sent with type "2", so "a.amr" and "7" become "a.amr&7". A null part is
	 * written as "null" by the string concatenation.
	 */
	public void onEventMainThread(VoiceEvent event) {
		if (event.getUploadUrl() == null) {
			// 发送语音失败
			Toast.makeText(ActivityStudentChat.this, "发送失败",
					Toast.LENGTH_SHORT).show();
		} else {
			String localUrl = event.getLocalUrl() != null ? event.getLocalUrl() : null;

			Long timestamp = event.getTimestamp()!=null?event.getTimestamp():null;
			String voiceLength="";
					voiceLength = event.getData()!=null?(String) event.getData():null;
			messageSender.sendChatMessage(
					pushUserId, localUrl+"&"+voiceLength, "2", timestamp);

		}
	}

	/**
	 * 图片，语音加载之后事件
	 * 
	 * @param loadedEvent
	 */
	public void onEventMainThread(ImageLoadedEvent loadedEvent) {
		// Only events from this screen are handled. The target is the visible ImageView tagged
		// with the URL, so nothing is drawn when that row has scrolled out of view.
		if (loadedEvent != null && loadedEvent.getSource() != null
				&& "ActivityStudentChat".equals(loadedEvent.getSource())) {
			String url = loadedEvent.getUrl();
			BitmapCache cache = BitmapCache.getInstance(appContext);
			ImageView view = (ImageView) chatList.findViewWithTag(url);
			if (!CommonUtils.isEmpty(url)) {
				Bitmap bitmap = cache.get(CommonUtils
						.toCacheKey(url));
				if (view != null) {
					view.setImageBitmap(bitmap);
				}
			}
		}
	}

	/**
	 * The bitmap is decoded from the disk-cache entry's file descriptor. fis stays null when there
	 * is no entry, and finally closes the stream even after an IOException.
	 */
	public void onEventMainThread(ImageFileEvent loadedEvent) {
		
		if (loadedEvent != null && loadedEvent.getSource() != null
				&& "ActivityStudentChat".equals(loadedEvent.getSource())) {
			String url = loadedEvent.getUrl();
			String path = loadedEvent.getCacheKey();
			ImageView view = (ImageView) chatList.findViewWithTag(url);
			DiskCache diskCache=ImageCacheManager.getInstance(appContext).getDiskCache();
			FileInputStream fis = null;
			try {
				CacheEntry cacheEntry = diskCache.get(path);
				FileDescriptor fd=null;
				if (cacheEntry != null) {
					fis=(FileInputStream)cacheEntry.getInputStream();
					fd = fis.getFD();
				}
				
				Bitmap bitmap = null;
				if (fd != null) {
					bitmap = BitmapFactory.decodeFileDescriptor(fd);
				}
				if (view != null && bitmap != null) {
					view.setImageBitmap(bitmap);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				CommonUtils.closeQuietly(fis);
			}
		}
	}
	/**
	 * A null event only shows a network-error toast. For any other event the login is handed to
	 * dataCenter, and only code 200 runs the success steps, the push-user check and the user-list
	 * fetch, which onCreate skipped while logging in.
	 */
	public void onEventMainThread(LoginEvent loginHttpbackEvent) {
		if (loginHttpbackEvent == null) {
			DataCener.showToast(appContext, "网络错误！");
		} else {
			dataCenter.handleLogin(loginHttpbackEvent);

			if (loginHttpbackEvent.getCode() == 200) {
				CommonUtils.onLoginSuccess(ActivityStudentChat.this);
				
				PushLoginHandler pushLoginHandler=new PushLoginHandler(appContext,dataCenter,loginHttpbackEvent);
				pushLoginHandler.checkPushUser();
				
				if (nickname == null || smallHead == null) {
					dataCenter.getNetClient().messageUserList(logTag, 0L, pageSize);
				}
			}
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		CommonUtils.hideKeyboard(this);
		StatService.onPause(this);
	}
	@Override
	public void onRefresh() {
		if (chatMessageDao == null) {
			chatMessageDao = ChatMessageDao.getInstance(getBaseContext());
		}
		chatMessageDao.loadMessagesAsync(pushUserId, messageOffset, pageSize);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		PushServiceManager.pushType=-1;
		Intent intent = new Intent();// 创建Intent对象
		intent.putExtra("userid", pushUserId);
		setResult(RESULT_OK, intent);
		StatService.onResume(ActivityStudentChat.this);
	}

}
