/*
 * Runs the main screen as a FragmentTabHost with five fragment tabs. The host's own tab strip is
 * hidden, and five ImageView buttons from the layout switch the tabs instead. onCreate wires up
 * the layout, the shared DataCener and the push service, in that order. onClick lets the index tab
 * open freely but sends every other tab to login until DataCener.isLoggedIn is true, and onResume
 * falls back to the index tab when logged out. onActivityResult chains gallery or camera results
 * into CropImageActivity, and onNewIntent stores the ids from a push bind response in
 * TutorFilterOptions, DataCener and default SharedPreferences.
 */
package com.dratabex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTabHost;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.hzganggangedu.student.R;
import com.dratabex.activity.login.ActivityLogin;
import com.dratabex.activity.parent.main.MineFragment;
import com.dratabex.activity.tutor.click.MsgListFragment;
import com.dratabex.activity.tutor.click.MainIndexFragment;
import com.dratabex.activity.tutor.click.MoreFragment;
import com.dratabex.activity.tutor.click.ReleaseFragment;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.fragment.DefaultTabContentFactory;
import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.common.uploadphoto.CropImageActivity;
import com.dratabex.common.util.MetaDataReader;
import com.dratabex.edututors.DataCener;
import com.dratabex.net.NetClient;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the click listener for all five tab buttons; onCreate registers it on
 * each one.
 */
public class PMainActivity extends BaseFragmentActivity implements View.OnClickListener {// 主页面
	/**
	 * Resolved once when the class loads; imagesDir below is built on top of it.
	 */
	public static final File externalStorageDir = Environment
			.getExternalStorageDirectory();

	public static final File storageDir = externalStorageDir;

	/**
	 * Folder where the camera branch of onActivityResult looks for the captured photo, under the
	 * name CommonUtils.photoFileName.
	 */
	public static final File imagesDir = new File(storageDir,
			"hzganggangedu/images");

	
	/**
	 * Set up in onCreate with R.id.realtabcontent as the fragment container; every tab switch in
	 * this class goes through setCurrentTabByTag.
	 */
	private FragmentTabHost tabHost;
	/**
	 * The host's built-in tab strip, which onCreate sets to GONE, so only the ImageView buttons
	 * below are visible.
	 */
	private TabWidget tabWidget;
	/**
	 * Found by id in onCreate; onClick's switch relies on these same ids to pick a tab.
	 */
	private  ImageView indexButton;
	private  ImageView chatButton;
	private  ImageView releaseButton;
	private  ImageView mineButton;
	private  ImageView moreButton;
	
	/**
	 * Collected into tabIndicatorViews in this order: index, order, release, mine, more.
	 */
	private  View indexView;
	private  View orderView;
	private  View releaseView;
	private  View mineView;
	private  View moreView;
	/**
	 * Layout params of the tab widget's child at index 1, captured in onCreate.
	 */
	LinearLayout.LayoutParams tabChildLayoutParams;

	// 各标签页的tag
	private final String indexTag = "index";
	/**
	 * Each tag must equal the string given to newTabSpec in onCreate; setCurrentTabByTag with any
	 * other string selects no tab.
	 */
	private final String releaseTag = "release";
	private final String chatTag = "chat";
	private final String mineTag = "mine";
	private final String moreTag = "more";

	String currentTag = indexTag;

	/**
	 * Shared DataCener singleton: its login state gates onClick and onResume, and onNewIntent
	 * hands it the bound push user id.
	 */
	private DataCener dataCenter = null;
	private NetClient netClient = null;
	private final String tokenHolder = null;

	private SharedPreferences prefs = null;
	private SharedPreferences.Editor prefsEditor = null;
	// 加载布局生成器
	private LayoutInflater inflater = null;
	private LinearLayout widgetGroup;
	/**
	 * Position in this list is the tabIndex given to setTabIcon: 0 index, 1 release, 2 chat, 3
	 * mine, 4 more. Reordering the adds in onCreate without changing setTabIcon would show the
	 * wrong icons.
	 */
	private ArrayList<ImageView> tabButtons = new ArrayList<ImageView>();
	private String infoTag = "InformationActivity";
	private ArrayList<View> tabIndicatorViews = new ArrayList<View>();

	private long timestamp = 0L;

	/**
	 * Pixel sizes read from dimension resources in onCreate; getDimension returns a float, and the
	 * int cast truncates it.
	 */
	private int tabSixtyHeight;
	private int tabSeventyHeight;
	private int tabEightyHeight;
	private int fiveDp;

	private static String cachedText = "";

	/**
	 * 改写动态背景切换
	 * 
	 * @param tabIndex
	 *            按钮在列表中的索引
	 * @param button
	 *            表示需要更换的按钮控件
	 * @param isSelected
	 *            是否为选中状态
	 */
	private static void setTabIcon(int tabIndex, ImageView button,
			boolean isSelected) {
		// Indexes 0–4 map to a normal or pressed drawable; for example, (2, false) shows
		// chat_normal. Any other index falls through to default and leaves the image as it is.
		if (!isSelected) {
			switch (tabIndex) {
			case 0:
				button.setImageResource(R.drawable.index_normal);
				break;

			case 1:
				button.setImageResource(R.drawable.release_normal);
				break;

			case 2:
				button.setImageResource(R.drawable.chat_normal);
				break;

			case 3:
				button.setImageResource(R.drawable.mine_normal);
				break;
			case 4:
				button.setImageResource(R.drawable.more_normal);
				break;

			default:
				break;
			}
		} else {
			switch (tabIndex) {
			case 0:
				button.setImageResource(R.drawable.index_pressed);
				break;

			case 1:
				button.setImageResource(R.drawable.release_pressed);
				break;

			case 2:
				button.setImageResource(R.drawable.chat_pressed);
				break;

			case 3:
				button.setImageResource(R.drawable.mine_pressed);
				break;

			case 4:
				button.setImageResource(R.drawable.more_pressed);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Forwards to MineFragment.main. The fragment is looked up under mineTag, so it must already
	 * exist; FragmentTabHost creates it only once the mine tab has been selected, and
	 * findFragmentByTag returns null before then.
	 */
	public void main(View view) {
		((MineFragment) getSupportFragmentManager().findFragmentByTag(mineTag)).main(view);
	}

	/**
	 * Requests 5 and 6 each resolve a file path and start CropImageActivity with request 7, so a
	 * pick or a photo always comes back here a second time. Any result other than RESULT_OK is
	 * ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 5: 从相册选图, 6: 拍照, 7: 裁剪完成
		if (requestCode == 5
				&& resultCode == Activity.RESULT_OK) {
			
			if (data != null) {
				Uri uri = data.getData();
				String path = null;
				// A URI with an authority, such as a content-scheme one, is resolved through
				// MediaStore's DATA column; a URI without one already carries the file path.
				if (!TextUtils.isEmpty(uri.getAuthority())) {
					Cursor cursor = getContentResolver().query(uri,
							new String[] { MediaStore.Images.Media.DATA }, null,
							null, null);
					if (null == cursor) {
						Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
						return;
					}
					int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
					// A missing DATA column (index -1) and an empty cursor both end with the same
					// toast, and the cursor is closed before returning.
					if (dataIndex < 0 || !cursor.moveToFirst()) {
						cursor.close();
						Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
						return;
					}
					path = cursor.getString(dataIndex);
					cursor.close();
				} else {
					path = uri.getPath();
				}
				// The source path goes in the "path" extra; the cropper's answer comes back
				// through request 7.
				Intent intent = new Intent(this, CropImageActivity.class);
				
				intent.putExtra("path", path);
				
				startActivityForResult(intent,
						7);
			}
		} else if (requestCode == 6
				&& resultCode == Activity.RESULT_OK) {
			
			// No data is read here. The photo is expected at imagesDir under
			// CommonUtils.photoFileName, so whatever starts request 6 must write it to that
			// exact file.
			File file = new File(imagesDir,CommonUtils.photoFileName);
			Intent intent = new Intent(this, CropImageActivity.class);
			
			intent.putExtra("path", file.getAbsolutePath());
			
			startActivityForResult(intent, 7);
		}else if(requestCode == 7
				&& resultCode == Activity.RESULT_OK){
			// The cropper returns the cropped file's path in the same "path" extra key.
			if(data != null){
				String path = data.getStringExtra("path");
				BitmapFactory.decodeFile(path);
			}
		}
	}

	@Override
	public void onClick(View v) {

		// Login gate: only the index button works while logged out. Any other click opens
		// ActivityLogin and leaves both the icons and the current tab unchanged.
		if (v.getId() != R.id.main_index && !dataCenter.isLoggedIn()) {
			// 不包含首页的点击都需要登录了
			Intent intent = new Intent(this, ActivityLogin.class);
			startActivity(intent);
			Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();

		} else {
			// Compares view ids, so exactly the clicked button gets its pressed image and the
			// other four are reset to normal.
			for (int i = 0; i < tabButtons.size(); i++) {
				if (tabButtons.get(i).getId() == v.getId()) {
					setTabIcon(i, tabButtons.get(i), true);
				} else {
					setTabIcon(i, tabButtons.get(i), false);
				}
			}
			
			// Maps a button id to the tag of its tab; the tags match those registered in onCreate.
			switch (v.getId()) {
			case R.id.main_index:// 首页
				tabHost.setCurrentTabByTag(indexTag);
				break;

			case R.id.main_release:// 订单管理
				tabHost.setCurrentTabByTag(releaseTag);
				break;

			case R.id.main_chat:// 消息
				tabHost.setCurrentTabByTag(chatTag);
				break;

			case R.id.main_mine:// 个人中心
				tabHost.setCurrentTabByTag(mineTag);
				break;

			case R.id.main_more://更多
				tabHost.setCurrentTabByTag(moreTag);
			default:
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {// onCreate方法
		super.onCreate(savedInstanceState);
		// Publishes this activity in the static TutorFilterOptions.hostActivity field.
		TutorFilterOptions.hostActivity =this;
		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// 程序创建的时候将orloginbtn置为"0"
		prefsEditor = prefs.edit();
		// orloginbtn is reset to "0" each time the activity is created; commit writes
		// synchronously.
		prefsEditor.putString("orloginbtn", "0");
		prefsEditor.commit();

		// Must come before every findViewById below, or those lookups find nothing.
		setContentView(R.layout.activity_main);// setContentView 方法
		dataCenter = DataCener.getInstance();

		// Initializes DataCener only when it has no NetClient yet, so a re-created activity reuses
		// the existing client.
		if (null == DataCener.getInstance().getNetClient()) {
			dataCenter.initialize();
		}

		netClient = dataCenter.getNetClient();

		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);

		// setup must run before any addTab call.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		inflater = LayoutInflater.from(this);

		tabEightyHeight = (int) this.getResources().getDimension(
				R.dimen.tab_eighty_hight);
		tabSixtyHeight = (int) this.getResources().getDimension(
				R.dimen.tab_sixty_hight);
		tabSeventyHeight = (int) this.getResources().getDimension(
				R.dimen.tab_seventy_hight);
		fiveDp = (int) this.getResources().getDimension(R.dimen.fivedp);

		widgetGroup = (LinearLayout) findViewById(R.id.main_widgt_group);

		indexButton = (ImageView) findViewById(R.id.main_index);
		chatButton = (ImageView) findViewById(R.id.main_chat);
		releaseButton = (ImageView) findViewById(R.id.main_release);
		mineButton = (ImageView) findViewById(R.id.main_mine);
		moreButton = (ImageView) findViewById(R.id.main_more);

		indexView = findViewById(R.id.main_index_view);
		orderView = findViewById(R.id.main_order_view);
		releaseView = findViewById(R.id.main_release_view);
		mineView = findViewById(R.id.main_mine_view);
		moreView = findViewById(R.id.main_more_view);

		tabIndicatorViews.add(indexView);
		tabIndicatorViews.add(orderView);
		tabIndicatorViews.add(releaseView);
		tabIndicatorViews.add(mineView);
		tabIndicatorViews.add(moreView);
		// All five buttons share this listener; onClick tells them apart by view id.
		indexButton.setOnClickListener(this);
		chatButton.setOnClickListener(this);
		releaseButton.setOnClickListener(this);
		mineButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);

		final ColorDrawable draw = new ColorDrawable(0x00000000);
		tabButtons.add(indexButton);
		tabButtons.add(releaseButton);
		tabButtons.add(chatButton);
		tabButtons.add(mineButton);
		tabButtons.add(moreButton);

		// Registered on the host only after all tabs have been added.
		final PMainTabChangeListener tabChangeListener = new PMainTabChangeListener(
				this);

		// Each tab gets a blank ImageView indicator and a DefaultTabContentFactory.
		// FragmentTabHost creates the given fragment class when the tab is shown.
		TabHost.TabSpec indexTabSpec = tabHost.newTabSpec(indexTag);

		indexTabSpec.setIndicator(new ImageView(this));
		indexTabSpec.setContent(new DefaultTabContentFactory(getBaseContext()));
		tabHost.addTab(indexTabSpec, MainIndexFragment.class, null);

		TabHost.TabSpec releaseTabSpec = tabHost.newTabSpec(releaseTag);
		releaseTabSpec.setIndicator(new ImageView(this));
		releaseTabSpec.setContent(new DefaultTabContentFactory(getBaseContext()));
		tabHost.addTab(releaseTabSpec, ReleaseFragment.class, null);

		TabHost.TabSpec chatTabSpec = tabHost.newTabSpec(chatTag);
		chatTabSpec.setIndicator(new ImageView(this));
		chatTabSpec.setContent(new DefaultTabContentFactory(getBaseContext()));
		tabHost.addTab(chatTabSpec, MsgListFragment.class, null);

		TabHost.TabSpec mineTabSpec = tabHost.newTabSpec(mineTag);
		mineTabSpec.setIndicator(new ImageView(this));
		mineTabSpec.setContent(new DefaultTabContentFactory(getBaseContext()));
		tabHost.addTab(mineTabSpec, MineFragment.class, null);

		TabHost.TabSpec moreTabSpec = tabHost.newTabSpec(moreTag);
		moreTabSpec.setIndicator(new ImageView(this));
		moreTabSpec.setContent(new DefaultTabContentFactory(getBaseContext()));
		tabHost.addTab(moreTabSpec, MoreFragment.class, null);

		tabWidget = tabHost.getTabWidget();
		tabWidget.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));

		// The strip is styled here and then hidden two lines below.
		tabWidget.setBackgroundColor(Color.parseColor("#FFCC33"));
		tabWidget.setGravity(Gravity.BOTTOM);

		tabWidget.setVisibility(View.GONE);
		// getChildAt(1) is the indicator of the second tab added (release), so at least two tabs
		// must exist before this line.
		tabChildLayoutParams = (LinearLayout.LayoutParams) tabWidget
				.getChildAt(1).getLayoutParams();

		// Set after the tabs are added, so the automatic selection of the first tab during addTab
		// does not reach this listener.
		tabHost.setOnTabChangedListener(tabChangeListener);

		// Push: 以apikey的方式登录
		PushManager.startWork(getApplicationContext(),
				0,
				MetaDataReader.getMetaValue(PMainActivity.this, "api_key"));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {// onKeyDown方法
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * PushService Handler
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		// Makes later getIntent calls return this intent instead of the one that launched the
		// activity.
		setIntent(intent);
		// Only a bind response from the push service is handled; other actions or methods fall
		// through with no effect.
		if ("bccsclient.action.RESPONSE".equals(intent.getAction())) {
			String method = intent
					.getStringExtra("method");
			if ("method_bind".equals(method)) {
				int errorCode = intent.getIntExtra(
						"errcode",
						0);
				// errcode defaults to 0 when the extra is missing, so such a response is treated
				// as success.
				if (0 == errorCode) {
					String content = intent
							.getStringExtra("content");
					String appid = "";
					String channelId = "";
					String userId = "";
					// If parsing throws partway, the ids read before the failure keep their values
					// and the rest stay empty strings; the steps below run either way.
					try {
						JSONObject jsonContent = new JSONObject(content);
						JSONObject params = jsonContent
								.getJSONObject("response_params");
						appid = params.getString("appid");
						channelId = params.getString("channel_id");
						userId = params.getString("user_id");
						TutorFilterOptions.pushBindUserId=userId;
						TutorFilterOptions.pushChannelId=channelId;
						Log.e("PushDemoActivity", "useid:"+appid+"userId:" + userId + "channelId:"
								+ channelId);
					} catch (JSONException e) {
						Log.e("PushDemoActivity",
								"Parse bind json infos error: " + e);
					}
					// disconnectComet runs before setUserId. An exception from either is only
					// printed, and preferences are still written after it.
					try {
						dataCenter.disconnectComet();
						dataCenter.setUserId(userId);
						TutorFilterOptions.pushBindUserId=userId;
					} catch (Exception e) {
						
						e.printStackTrace();
					}
					// The ids are saved under the keys appid, channel_id and user_id with a
					// synchronous commit.
					SharedPreferences sp = PreferenceManager
							.getDefaultSharedPreferences(PMainActivity.this);
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("appid", appid);
					editor.putString("channel_id", channelId);
					editor.putString("user_id", userId);
					editor.commit();
					
				} else {
					String msg = "Bind Fail, Error Code: " + errorCode;
				}

			}

		}
	}

	@Override
	protected void onPause() {// onPause方法
		super.onPause();
	}

	@Override
	protected void onResume() {// onResume方法
		super.onResume();
		// Runs on every resume, so a user who is no longer logged in lands on the index tab, the
		// only tab onClick opens without login.
		if (!dataCenter.isLoggedIn()) {
			tabHost.setCurrentTabByTag(indexTag);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStoped in onStop, so the push service sees each start and stop of
		// this activity.
		PushManager.activityStarted(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		PushManager.activityStoped(this);
	}

}
