package com.dratabex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.baidu.mobstat.StatService;
import com.hzganggangedu.student.R;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.mycenter.ActivityMineInfo;
import com.dratabex.activity.mycenter.MyPaymentActivity;
import com.dratabex.activity.mycenter.TActivityCollectList;
import com.dratabex.activity.mycenter.TActivityStepsList;
import com.dratabex.activity.mycenter.TActivityWhoVisit;
import com.dratabex.activity.start.ActivitySplash;
import com.dratabex.activity.tutor.click.MainIndexFragment;
import com.dratabex.activity.tutor.click.MsgListFragment;
import com.dratabex.activity.tutor.click.ReleaseFragment;
import com.dratabex.activity.tutor.click.MainMineFragment;
import com.dratabex.activity.tutor.order.ActivityCourseList;
import com.dratabex.activity.tutor.release.ActivityReleaseTutor;
import com.dratabex.common.ActivityStack;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.PushLoginHandler;
import com.dratabex.common.PushServiceManager;
import com.dratabex.common.chat.ChatUserManager;
import com.dratabex.common.util.MetaDataReader;
import com.dratabex.database.chat.ChatUsersBean;
import com.dratabex.edututors.DataCener;
import com.dratabex.eventbus.event.BaseEvent;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.LoginOutEvent;
import com.dratabex.eventbus.event.PushNotifyEvent;
import com.dratabex.eventbus.event.chat.ChatUsersEvent;
import com.dratabex.eventbus.event.tutorinfo.BehaviourCountsEvent;
import com.dratabex.eventbus.event.tutorinfo.DealsEvent;
import com.dratabex.rbean.main.tutor.BeHaviourCountsInfoBean;
import com.dratabex.rbean.main.tutor.TeacherBasicInfoBean;
import com.dratabex.rbean.main.tutor.TeachersViewDealsBean;
import com.dratabex.view.dialog.MyDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * Home screen with four tabs whose fragments are created on first selection and afterwards only
 * hidden and shown. Tab 0 is open without login; the others send the user to ActivityLogin first.
 */
public class MainActivity extends BaseFragmentActivity implements View.OnClickListener {

	/** 未读消息hint*/
    public static TextView unreadMsgView;
	
	private static String sharedTag = "";

	/** Sd卡Androidcontent**/
	public static final File externalStorageDir = Environment.getExternalStorageDirectory();
	/** sd卡录音图片存储路径**/
	public static final File storageDir = externalStorageDir;
	/** 图片存放路径*/
	public static final File imagesDir = new File(storageDir, "hzganggangedu/images");

	// 主页基本视图
	/** 首页碎片*/
	private MainIndexFragment homeFragment;
	/** 发现碎片*/
	private ReleaseFragment courseFragment;
	/** 消息碎片*/
	private MsgListFragment customerFragment;
	/** 个人碎片*/
	private MainMineFragment mineFragment;

	/** 第一个碎片*/
	private View tabLayoutOne;
	/** 第二个碎片*/
	private View tabLayoutTwo;
	/** 第三个碎片*/
	private View tabLayoutThree;
	/** 第四个碎片*/
	private View tabLayoutFour;

	/** 第一个碎片图标*/
	private ImageView tabImageOne;
	/** 第二个碎片图标*/
	private ImageView tabImageTwo;
	/** 第三个碎片图标*/
	private ImageView tabImageThree;
	/** 第四个碎片图标*/
	private ImageView tabImageFour;

	/** 第一个碎片文字*/
	private TextView tabTextOne;
	/** 第二个碎片文字*/
	private TextView tabTextTwo;
	/** 第三个碎片文字*/
	private TextView tabTextThree;
	/** 第四个碎片文字*/
	private TextView tabTextFour;
	
	/** 碎片管理器*/
	private FragmentManager fragmentManager;
	
	/** 标签*/
	private String logTag = "MainActivity";
	/** 数据中心*/
	private DataCener dataCenter = null;
	/** 提示弹框*/
	private MyDialog dialog = null;

	
	/** 个人控制器标签*/
	private final String[] tabTags = {
		"my_info", // 个人资料
		"my_teaching", // 我的教学
		"my_payment", // 我的收益
		"my_customer", // 客户私信
		"my_collect", // 我的收藏
		"my_step" // 我的足迹
	};
	/** 首页标签*/
	private String activityTag = "mainactivity";


	


	

	private TeacherBasicInfoBean teacherInfo = null;
	private Integer pushType = 0;
	private String pushId = null;

	/** 是否需要刷新*/
	private boolean needRefresh = false;
	/** 是否强制退出*/
	private boolean forcedLogout = false;
	/** 挂起动作*/
	private int pendingAction = 0;
	/** 挂起视图*/
	private View pendingView = null;

	private ChatUserManager chatUserManager = null;
	private Context context = null;
	
	/** 推送内容*/
	private String pushContent =null;

	/**
	 * mineFragment is set only once tab 3 has been selected.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mineFragment.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * pos must match clazz, since pos decides which field caches the new fragment; without that
	 * the next selection would add another instance. #68bbf3 marks the chosen tab after selectTab
	 * has reset all tabs to #999999.
	 */
	private void initTabFragment(int iconNormalId, // 被选中图标的id
			ImageView tabImg, // 要改变的图片view
			TextView tabText, // 要改变的文字view
			Fragment fragment, // 要改变的fragement
			FragmentTransaction fragmentTransaction, // 碎片事务
			Class clazz, // 要改变fragement的实例
			int pos // 要选中的视图
	) {
		tabImg.setImageResource(iconNormalId);
		tabText.setTextColor(Color.parseColor("#68bbf3"));

		// 如果fragment为空，则创建一个并添加到界面上
		if (fragment == null) {
			try {
				fragment = (Fragment) clazz.newInstance();
				switch (pos) {
				case 0:
					this.homeFragment = (MainIndexFragment) fragment;
					break;
				case 1:
					this.courseFragment = (ReleaseFragment) fragment;
					break;
				case 2:
					this.customerFragment = (MsgListFragment) fragment;
					break;
				case 3:
					this.mineFragment = (MainMineFragment) fragment;
					break;
				default:
					break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			fragmentTransaction.add(R.id.content, fragment);
		} else {
			// 如果不为空，则直接将它显示出来
			fragmentTransaction.show(fragment);
		}
	}

	/**
	 * 检查当前界面需要做的一些操作
	 *
	 * 1.检查是否挂起，做一些挂起的操作
	 * 2.检查是否强制退出
	 * 3.检查刷新功能
	 */
	private void check() {
		// Forced logout wins over pending actions and clears them, so a click saved earlier is not
		// replayed. pendingAction 1 only clears, 2 switches to tab 1, 3 replays the click on
		// pendingView. needRefresh is handled on its own afterwards and also returns to tab 0.
		if (this.forcedLogout){
			MyDialog dialog = new MyDialog(this, (byte) 0);
			dialog.setTitleText("温馨提示");
			dialog.setContentText("您的帐号在其他地点登陆，请重新登陆。");
			dialog.setSubmitText("重新登陆");
			dialog.setSubmitListener(new LoginRedirectListener(this,dialog));
			forcedLogout = false;
			dialog.show();
			selectTab(0);
			pendingAction = 0;
			this.pendingView = null;
		}else if (pendingAction != 0) {
			if (pendingAction == 1)
				pendingAction = 0;
			else if (pendingAction == 2) {
				selectTab(1);
				pendingAction = 0;
			}else if (pendingAction == 3) {
				if (pendingView != null) {
					onClick(pendingView);
					pendingView = null;
				}

				pendingAction = 0;
			}
		}

		if (needRefresh) {
			needRefresh = false;

			selectTab(0);
		}
	}

	/**
	 * Everything runs in one transaction: all existing fragments are hidden, then the chosen one
	 * is shown or created. A pos outside 0 to 3 leaves every tab reset and every fragment hidden.
	 */
	public final void selectTab(int pos) {
		// 还原所有tab
		tabImageOne.setImageResource(R.drawable.selector_tab_one);
		tabTextOne.setTextColor(Color.parseColor("#999999"));
		tabImageTwo.setImageResource(R.drawable.selector_tab_two);
		tabTextTwo.setTextColor(Color.parseColor("#999999"));
		tabImageThree.setImageResource(R.drawable.selector_tab_three);
		tabTextThree.setTextColor(Color.parseColor("#999999"));
		tabImageFour.setImageResource(R.drawable.selector_tab_four);
		tabTextFour.setTextColor(Color.parseColor("#999999"));

		// fragmentManager is assigned in onCreate just before the first selectTab(0); any earlier
		// call would have no manager.
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// 隐藏所有的fragment
		if (homeFragment != null)
			fragmentTransaction.hide(homeFragment);
		if (courseFragment != null)
			fragmentTransaction.hide(courseFragment);
		if (customerFragment != null)
			fragmentTransaction.hide(customerFragment);
		if (mineFragment != null)
			fragmentTransaction.hide(mineFragment);

		switch (pos) {
		case 0:
			initTabFragment(R.drawable.selector_tab_one_normal, tabImageOne, tabTextOne, homeFragment,
					fragmentTransaction, MainIndexFragment.class, pos);
			break;
		case 1:
			initTabFragment(R.drawable.selector_tab_two_normal, tabImageTwo, tabTextTwo, courseFragment,
					fragmentTransaction, ReleaseFragment.class, pos);
			break;
		case 2:
			initTabFragment(R.drawable.selector_tab_three_normal, tabImageThree, tabTextThree, customerFragment,
					fragmentTransaction, MsgListFragment.class, pos);
			break;
		case 3:
			initTabFragment(R.drawable.selector_tab_four_normal, tabImageFour, tabTextFour, mineFragment, fragmentTransaction,
					MainMineFragment.class, pos);
			break;
		default:
			break;
		}
		fragmentTransaction.commit(); // 提交事务
	}

	/**
	 * 快速按钮——发布教学需求
	 * @param v
	 */
	public void config(View v) {
	  	Intent intent = new Intent(this,ActivityReleaseTutor.class);
	  	startActivity(intent);
	}

	/**
	 * 顶层导航界面
	 * @param v
	 */
	public void main(View v) {
		// A tag matching none of tabTags, or a missing tag, leaves index at -1 and opens nothing.
		// Indexes follow the order of tabTags, from my_info at 0 to my_step at 5.
		String tag = (String) v.getTag();
		int index = -1;
		
		for (int i = 0; i < tabTags.length; i++) {
			if (tabTags[i].equals(tag))
				index = i;
		}

		if (-1 != index) {
		switch (index) {
		case 0:
			startActivity(new Intent(MainActivity.this, ActivityMineInfo.class));
			break;

		case 1:
			startActivity(new Intent(MainActivity.this, ActivityCourseList.class));
			break;
		case 2:// 我的收益
			startActivity(new Intent(MainActivity.this, MyPaymentActivity.class));
			break;
			
		case 3:// 谁看过我
			startActivity(new Intent(MainActivity.this, TActivityWhoVisit.class));
			break;

		case 4:// 我收藏的需求
			startActivity(new Intent(MainActivity.this, TActivityCollectList.class));
			break;
				
		case 5:// 我的足迹
			startActivity(new Intent(MainActivity.this, TActivityStepsList.class));
			break;

		}
		}
	}

	/**
	 * The clicked view is kept so that, after a LoginEvent sets pendingAction to 3, check()
	 * replays this click when the activity resumes.
	 */
	@Override
	public void onClick(View v) {
		// 尚未登录前可进入首页
		if ((v.getId() != R.id.tab_layout_one) && (!dataCenter.isLoggedIn())) {
			startActivity(new Intent(MainActivity.this, ActivityLogin.class)); // 跳转到登录界面
			Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
			pendingView = v;
		} else {
			if (v.getId() != R.id.tab_layout_two)
				v.getId();
			// 切换不同的fragment
			switch (v.getId()) {

			// 首页
			case R.id.tab_layout_one:
				selectTab(0);
				break;

			// 推荐课程
			case R.id.tab_layout_two:
				selectTab(1);
				break;

			// 私信
			case R.id.tab_layout_three:
				selectTab(2);
				break;

			// 我
			case R.id.tab_layout_four:
				selectTab(3);
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must precede setContentView, because window features cannot be requested after content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main_default);
		
		context = this;
		pushId = getIntent().getStringExtra("id");
		pushType = getIntent().getIntExtra("pushtype", -1);
		
		dataCenter = DataCener.getInstance();
		if (null == DataCener.getInstance().getNetClient())
			dataCenter.initialize();
		String tag = CommonUtils.getPreference(context, "userid");
		
		// Without a stored userid, push work starts with the manifest api_key. With one, an
		// automatic login is tried only when both saved credentials exist. logTag is
		// "MainActivity", the tag the LoginEvent handler matches before running push handling.
		if(CommonUtils.isEmpty((Object) tag)){
			PushManager.startWork(getApplicationContext(), 0, MetaDataReader.getMetaValue(this, "api_key"));
		}else if(!dataCenter.isLoggedIn()&&dataCenter.getLoginUsername()!=null&&dataCenter.getLoginPassword()!=null){
			dataCenter.login(logTag, dataCenter.getLoginPassword(), tag);
		}
		
		tabLayoutOne = findViewById(R.id.tab_layout_one);
		tabLayoutTwo = findViewById(R.id.tab_layout_two);
		tabLayoutThree = findViewById(R.id.tab_layout_three);
		tabLayoutFour = findViewById(R.id.tab_layout_four);

		tabImageOne = (ImageView) findViewById(R.id.tab_image_one);
		tabImageTwo = (ImageView) findViewById(R.id.tab_image_two);
		tabImageThree = (ImageView) findViewById(R.id.tab_image_three);
		tabImageFour = (ImageView) findViewById(R.id.tab_image_four);

		tabTextOne = (TextView) findViewById(R.id.tab_text_one);

		// The badge view is static, so each new MainActivity replaces the one other code sees.
		unreadMsgView = (TextView) findViewById(R.id.unreadmsg_num);
		tabTextTwo = (TextView) findViewById(R.id.tab_text_two);
		tabTextThree = (TextView) findViewById(R.id.tab_text_three);
		tabTextFour = (TextView) findViewById(R.id.tab_text_four);

		tabLayoutOne.setOnClickListener(this);
		tabLayoutTwo.setOnClickListener(this);
		tabLayoutThree.setOnClickListener(this);
		tabLayoutFour.setOnClickListener(this);

		// 获取碎片管理器
		fragmentManager = getSupportFragmentManager();

		// 初始化页面
		selectTab(0);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}


	public void onEventMainThread(BaseEvent event) {
		if (event != null) {
			// Code 1100 clears the token. If only one activity is stacked, check() shows the
			// dialog at once. Otherwise the flag is set and stacked activities are popped and
			// finished, leaving the dialog to the check() that onResume runs.
			if ((String.valueOf(1100)).equals(String.valueOf(event.getCode()))) {
				dataCenter.setToken(null);
				if (1 == ActivityStack.getCount()) {
					check();
				} else {
					forcedLogout = true;
					for (int i = 1; i < ActivityStack.getCount(); i++) {
						ActivityStack.finishActivity(ActivityStack.popActivity());
					}
				}
			}
		}
	}

	public void onEventMainThread(ChatUsersEvent chatUsersEvent) {
		
		
		  // Only turns the badge on; nothing here hides it.
		  if (chatUsersEvent.getCode() == 200){
			  
			  ArrayList<ChatUsersBean> list = chatUsersEvent.getChatUsers();
			  
			  for (int i = 0; i < list.size(); i++) {
				  
				  if (list.get(i).getUnreadchatmsgcount()>0) {
					  
					  unreadMsgView.setVisibility(View.VISIBLE);
				}
			}
			  
		  }
	
	}

	/**
	 * pendingAction 3 makes the next check() replay the view that was clicked before login.
	 */
	public void onEventMainThread(LoginEvent event) {
		if(event!=null&&200 == event.getCode()){
			homeFragment.refresh();
			dataCenter.handleLogin(event);
			dataCenter.getNetClient().connectComet();
			PushLoginHandler pushLoginHandler = new PushLoginHandler(this, dataCenter, event);
			if ("MainActivity".equals(event.getTag())) {
				pushLoginHandler.checkPushUser();
			}
			pushContent = event.getContent();
			pendingAction = 3;
		}
	}

	public void onEventMainThread(LoginOutEvent event) {
		if (event != null) {
			needRefresh = true;
		}

	}

	/**
	 * 根据推送类型切换页面
	 * @param event
	 */
	public void onEventMainThread(PushNotifyEvent event) {
		// Dispatches on the static PushServiceManager.pushType, not on the event's type. 0 and 13
		// open tab 2, and 0 also refreshes chats. 1, 2, 3 and 10 open tab 3; 4 to 9 open tab 1
		// with a course reload; 17 opens tab 0. Any other value only resets. Both statics go back
		// to -1 so the next onResume does not act on the same push again; onResume repeats this
		// mapping, so change both together.
		int type = event.getType();
		
		if(PushServiceManager.pushType == 0){
			selectTab(2);
			//刷新
			if (!CommonUtils.isEmpty(customerFragment))
				customerFragment.refreshChatUsers();
		}
		if(PushServiceManager.pushType == 1||PushServiceManager.pushType ==2
				||PushServiceManager.pushType == 3||PushServiceManager.pushType ==10){
			selectTab(3);
		}
		if(PushServiceManager.pushType == 4||PushServiceManager.pushType == 5
				||PushServiceManager.pushType == 6||PushServiceManager.pushType == 7
				||PushServiceManager.pushType == 8||PushServiceManager.pushType == 9){
			
			// 刷新课程列表
			selectTab(1);
			
			if (!CommonUtils.isEmpty(courseFragment))
				courseFragment.reloadCourses();
			
		}
		if(PushServiceManager.pushType == 13){
			
			selectTab(2);
		}
		if (PushServiceManager.pushType == 17) {
			
			selectTab(0);
			
		}


		//清空数据以便下次调用。
		PushServiceManager.pushType=-1;
		PushServiceManager.status=-1;
	}

	public void onEventMainThread(BehaviourCountsEvent event) {
		if(event!=null&&200 == event.getCode()){
			BeHaviourCountsInfoBean infoBean = event.getBehaviourCounts();
			@SuppressWarnings("unused")
			PushLoginHandler pushLoginHandler = new PushLoginHandler(this, null, null);
			if (!CommonUtils.isEmpty(infoBean)) {
				DataCener dataCenter = DataCener.getInstance();
				if (!CommonUtils.isEmpty(dataCenter)) {
					dataCenter.setBehaviourCounts(infoBean);
					dataCenter.reloadCollectDemands();
					dataCenter.reloadLeaveMsgDemands();
				}
			}
		}
	}

	/**
	 * A positive count shows the badge; zero asks ChatUserManager for the user list instead; a
	 * negative count does neither.
	 */
	public void onEventMainThread(DealsEvent event) {
		if (event.getDeals() != null&&200 == event.getCode()) {
			TeachersViewDealsBean deals = event.getDeals();
			if(deals.getUnreadchatmsgcount()>0){
			unreadMsgView.setVisibility(View.VISIBLE);
			}else if (deals.getUnreadchatmsgcount()==0) {
				ChatUserManager.getInstance(context).getUsers();
			}
			dataCenter.setTeacherDeals(deals);
			

		}
	}
	
	public void onEventMainThread(com.dratabex.response.push.ChatUsersEvent event) {
		// Only results whose user id is "ActivityLogin" update the saved list and the badge.
		if (event.getData() != null&&200 == event.getCode()&&"ActivityLogin".equals(event.getUserId())) {
			ArrayList chatUsers = (ArrayList) event.getData();
		
          ChatUserManager.getInstance(context).saveUsersList(chatUsers,unreadMsgView);
          
		}
	}

	/*
	 * 双击退出程序
	 */
	private long lastBackPressTime;

	/**
	 * Two back presses within 2000 ms exit the process. With a first press at 10000 ms, a second
	 * at 11500 (gap 1500) exits, while one at 12500 (gap 2500) only toasts again and restarts the
	 * window. lastBackPressTime starts at 0, so the first press always toasts. Held-key repeats
	 * are ignored.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
				return true;
			} else {
				finish();
				System.exit(0);
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
	

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);

		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		getSystemService(Context.TELEPHONY_SERVICE);

		boolean noNetwork;
		if ((connectivityManager.getActiveNetworkInfo() != null) && (connectivityManager.getBackgroundDataSetting()))
			noNetwork = false;
		else
			noNetwork = true;

		// With a network but no public key, the app restarts at ActivitySplash and this activity
		// finishes. When offline, push handling and check() still run.
		if (!noNetwork && dataCenter.getPublicKey() == null) {
			// 跳转到启动界面
			startActivity(new Intent(MainActivity.this, ActivitySplash.class));
			finish();
		} else {
			
		if(PushServiceManager.pushType == 0){
			selectTab(2);
			
			//刷新
			if (!CommonUtils.isEmpty(customerFragment))
				customerFragment.refreshChatUsers();
			
		}
			
			if(PushServiceManager.pushType == 1||PushServiceManager.pushType ==2
				||PushServiceManager.pushType == 3||PushServiceManager.pushType ==10){
			selectTab(3);
		}
			if(PushServiceManager.pushType == 4||PushServiceManager.pushType == 5
				||PushServiceManager.pushType == 6||PushServiceManager.pushType == 7
				||PushServiceManager.pushType == 8||PushServiceManager.pushType == 9){
			selectTab(1);
			if (!CommonUtils.isEmpty(courseFragment))
				courseFragment.reloadCourses();
			
		}
		if(PushServiceManager.pushType == 13){
			
			selectTab(2);
		}
		if (PushServiceManager.pushType == 17) {
			
			selectTab(0);
			
		}

		//清空数据以便下次调用。
		PushServiceManager.pushType=-1;
		PushServiceManager.status=-1;
		// 检查需要做的一些操作
		check();
		}
	}
}
