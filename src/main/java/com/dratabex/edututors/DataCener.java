/*
 * Holds process-wide app state in one instance, which also registers itself as a static singleton:
 * persisted login details, server addresses, the session token, user profile strings, ids of
 * collected and messaged demands, and the chosen city and location. The constructor restores
 * values from the default SharedPreferences and then calls initialize, which builds the network
 * client, chat database and caches once. Network results come in through handleServerConfig and
 * handleLogin, which update fields and write them back to preferences; handleLogin then connects
 * the comet link and rebuilds the demand-id lists from behaviourCounts. The verification checks
 * read the login response and show dialogs or toasts wired to the small listener classes.
 */
package com.dratabex.edututors;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hzganggangedu.student.R;
import com.dratabex.activity.tutor.chat.ActivityStudentChat;
import com.dratabex.cache.BitmapCache;
import com.dratabex.cache.ByteCache;
import com.dratabex.cache.ObjectCache;
import com.dratabex.common.AppConfig;
import com.dratabex.common.CommonUtils;
import com.dratabex.common.PrefHelper;
import com.dratabex.database.chat.ChatMessageDao;
import com.dratabex.eventbus.event.LoginEvent;
import com.dratabex.eventbus.event.ServerConfigEvent;
import com.dratabex.net.NetClient;
import com.dratabex.net.NetState;
import com.dratabex.rbean.location.LocationBean;
import com.dratabex.rbean.location.LocationInfoBean;
import com.dratabex.rbean.main.ServerConfigBean;
import com.dratabex.rbean.main.tutor.BeHaviourCountsInfoBean;
import com.dratabex.rbean.main.tutor.MainLoginRespBean;
import com.dratabex.rbean.main.tutor.TeacherViewInformationInfoBean;
import com.dratabex.rbean.main.tutor.TeachersViewDealsBean;
import com.dratabex.rbean.qiniu.UptokenBean;
import com.dratabex.view.dialog.MyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据处理中心，管理所有全局变量，网络
 * 
 */
public class DataCener {
	/**
	 * Context passed to the constructor and used for every preference, package-manager and
	 * system-service lookup in this class.
	 */
	private Context context = null;
	// context 由EduParentsApplication 提供
	private NetState netState = null;
	/**
	 * Created once in initialize; the forwarding methods below check it for null, so they do
	 * nothing while it does not exist.
	 */
	private NetClient netClient = null;
	private String userId = null;
	private String channelId = null;
	private String publicKey = null;
	private String keyVersion = null;
	private String sessionId = null;

	public final String getSessionId() {
		return sessionId;
	}

	public final void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * Device details loaded from storage and refreshed (device id, model, OS version, network
	 * type) in initialize; they are written back only when savePhoneInfo is called.
	 */
	private final PhoneInfo receiverRegistry = new PhoneInfo();

	/**
	 * Built-in default, replaced in the constructor by the persisted mainserver_domain value when
	 * one exists, and later by handleServerConfig.
	 */
	private String mainServerUrl = AppConfig.getMainServerUrl();
	private String configPath = "/config";

	private String cometServerUrl = null; // 上次登陆时确定，存储在perference
	private String imageServerUrl = null;// 上次登陆时确定，存储在perference

	private ChatMessageDao chatDatabase = null;

	/**
	 * Lazily filled by getCurrentLocation from preferences or a fixed fallback; setCurrentLocation
	 * replaces it and persists the new value.
	 */
	private LocationInfoBean cachedLocation = null;
	/**
	 * Set only through setSelectedLocation and held in memory, so it starts null on each launch
	 * and getSelectedLocation falls back to the current location.
	 */
	private LocationInfoBean selectedLocation = null;
	private LocationBean location = null;
	/**
	 * True when any of the main, comet or image server addresses is unknown; handleServerConfig
	 * clears it after a response with code 200.
	 */
	private boolean needsServerConfig = true;
	private boolean initialized = false;
	/**
	 * Restored from the isParents preference with a default of true; markNotParent changes only
	 * the in-memory value.
	 */
	private boolean isParent = false;
	/**
	 * Restored from isFirstRegist with a default of true; markNotFirstRegist changes only this
	 * field, not the stored preference.
	 */
	private boolean firstRegist = false;

	public final boolean isParent() {
		return isParent;
	}

	static private DataCener instance = null;

	/**
	 * Returns the most recently constructed instance, or null if no DataCener has been built yet;
	 * EduParentsApplication creates one in onCreate.
	 */
	public static DataCener getInstance() {
		return instance;
	}

	public DataCener(Context context) {
		this.context = context;
		instance = this;

		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this.context);

		// Field initializers, including those declared below this constructor, run before this
		// body, so the persisted values read here are not reset to null afterwards.
		this.loginUsername = sharedPrefs.getString("login_username", null);
		this.loginPassword = sharedPrefs.getString("login_password", null);
		this.isParent = sharedPrefs.getBoolean("isParents", true);
		this.firstRegist = sharedPrefs.getBoolean("isFirstRegist", true);
		this.nickname = sharedPrefs.getString("user_nickname", null);
		this.channelId = sharedPrefs.getString("channel_id", null);
		this.userId = sharedPrefs.getString("user_id", null);
		this.cometServerUrl = sharedPrefs
				.getString("cometserver_domain", null);
		this.imageServerUrl = sharedPrefs
				.getString("imageserver_domain", null);
		this.mainServerUrl = sharedPrefs.getString("mainserver_domain",
				mainServerUrl);
		// Example: on a first install no cometserver_domain or imageserver_domain is stored, so
		// both are null and the flag is true even though mainServerUrl holds its built-in default.
		this.needsServerConfig = (null == mainServerUrl
				|| null == cometServerUrl || null == imageServerUrl);

		// Runs after the fields above are restored, because it uses the context to build the
		// network client, chat database and caches.
		initialize();
	}

	public static void showToast(final Context context, final String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void release() {
	}

	private String loginUsername = null;
	private String loginPassword = null;
	private String nickname = null;

	public final void setLoginUsername(String username) {
		loginUsername = username;
	}
	

	/**
	 * Passing null also deletes the stored login_password with a synchronous commit; a non-null
	 * value stays only in memory until handleLogin writes it after a successful login.
	 */
	public final void setLoginPassword(String password) {
		loginPassword = password;

		// clear password if necessary
		if (null == password) {
			SharedPreferences sharedPrefs = PreferenceManager
					.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.remove("login_password");
			editor.commit();
		}
	}

	public final String getLoginUsername() {
		return loginUsername;
	}

	public final String getLoginPassword() {
		return loginPassword;
	}

	public final void setUserId(String userId) {
		this.userId = userId;
	}

	private String token = null;

	public final String getToken() {
		return token;
	}

	public final void setToken(String token) {
		this.token = token;
	}

	/**
	 * Depends only on whether a token is held, as set by handleLogin or setToken.
	 */
	public final boolean isLoggedIn() {
		if (null == token)
			return false;

		return true;
	}

	public final void closeNetwork() {
		if (netClient != null)
			netClient.closeNetwork();
	}

	public final void connectComet() {
		if (netClient != null)
			netClient.connectComet();
	}

	public final void disconnectComet() {
		if (netClient != null)
			netClient.disconnectComet();
	}

	public void login(String tag, String password, String pushUserId) {
		if (netClient != null) {
			netClient.login(tag, password, pushUserId);
		}
	}

	/**
	 * Forwards the channel id to the network client's getValidateCode; does nothing while the
	 * client is null.
	 */
	public final void subscribeChannel(String channelId) {
		if (netClient != null) {
			netClient.getValidateCode(channelId);
		}

	}

	/**
	 * Returns the shared instance itself; changes made by callers are persisted only when
	 * savePhoneInfo runs.
	 */
	public final PhoneInfo getReceiverRegistry() {
		return receiverRegistry;
	}

	public final void savePhoneInfo(Context context) {
		PhoneInfo.save(context, receiverRegistry);
	}

	public final NetClient getNetClient() {
		return netClient;
	}

	/**
	 * The setup runs only once, guarded by initialized, but every call replaces loginResponse with
	 * a newly constructed MainLoginRespBean, discarding any earlier login data.
	 */
	public final void initialize() {
		if (!initialized) {
			PhoneInfo.load(context, receiverRegistry);
			receiverRegistry.initDeviceId();
			receiverRegistry.initPhoneModel();
			receiverRegistry.initOsVersion();
			receiverRegistry.initNetworkType();

			netState = new NetState(context);
			netClient = new NetClient(context, netState);

			// chat database
			chatDatabase = ChatMessageDao.getInstance(context);

			if (!needsServerConfig) {
			}
			// Set before the cache cleanup, so a failing cleanup, which is only logged, does not
			// make the setup run again on a later call.
			initialized = true;

			// 缓存 初始化
			try {
				BitmapCache.getInstance(context).clearExpired();
				ByteCache.getInstance(context).clearExpired();
				ObjectCache.getInstance(context).clearExpired();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		this.loginResponse = new MainLoginRespBean();
	}

	public final String getCometServerUrl() {
		return cometServerUrl;
	}

	public final String getMainServerUrl() {
		return mainServerUrl;
	}

	public final String getImageServerUrl() {
		return imageServerUrl;
	}

	public final String getConfigPath() {
		return configPath;
	}

	public final String getPublicKey() {
		return publicKey;
	}

	public final String getKeyVersion() {
		return keyVersion;
	}

	/**
	 * A null window token is ignored; HIDE_NOT_ALWAYS hides the keyboard unless it was shown with
	 * SHOW_FORCED.
	 */
	public final void hideKeyboard(IBinder token) {
		if (token != null) {
			InputMethodManager im = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(token,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	// 触摸点是否落在 EditText 之外
	public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
		// Only EditText views are tested; null or any other view gives false. Bounds are strict:
		// with left 100 and width 200, right is 300, so a touch at x 300 counts as outside and
		// returns true, while x 150 within the vertical range returns false.
		if ((null != v) && (v instanceof EditText)) {
			int[] location = { 0, 0 };
			v.getLocationInWindow(location);
			int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left
					+ v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only code 200 has any effect. All five server values are taken from the response, but only
	 * the three addresses are persisted; the public key and key version live in memory and are
	 * null after a restart until the next config response.
	 */
	public final void handleServerConfig(ServerConfigEvent event) {
		if (event.getCode() == 200) {
			ServerConfigBean serverConfig = event.getServerConfig();

			cometServerUrl = serverConfig.getCometServUrl();
			mainServerUrl = serverConfig.getMainServUrl();
			imageServerUrl = serverConfig.getImageServUrl();
			publicKey = serverConfig.getPublickey();
			keyVersion = serverConfig.getKeyvernum();

			// 本地保存
			SharedPreferences sharedPrefs = PreferenceManager
					.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString("mainserver_domain", mainServerUrl);
			editor.putString("cometserver_domain", cometServerUrl);
			editor.putString("imageserver_domain", imageServerUrl);

			// commit writes synchronously, so the next DataCener construction reads all three
			// addresses and needsServerConfig comes out false.
			editor.commit();
			if (needsServerConfig) {
				needsServerConfig = false;
			}
		} else {
		}
	}

	/**
	 * On code 200 it stores the in-memory credentials, the token and the current time as
	 * preferences, keeps a MainLoginRespBean built from the event as loginResponse, connects the
	 * comet link and rebuilds the demand-id lists; other codes change nothing.
	 */
	public final void handleLogin(LoginEvent event) {
		if (event.getCode() == 200) {
			CommonUtils.putPreference(context, "login_username", this.loginUsername);
			CommonUtils.putPreference(context, "login_password", this.loginPassword);
			CommonUtils.putPreference(context, "token", event.getToken());
			// The time is stored as a string, hence the concatenation with an empty string.
			CommonUtils.putPreference(context, "token_time", CommonUtils.currentTime() + "");
			this.token = event.getToken();

			// 请求到数据
			MainLoginRespBean resp = new MainLoginRespBean();
			resp.setToken(event.getToken());
			resp.setPassword(event.getPassword());
			resp.setLast_login_time(event.getLastLoginTime());
			resp.setUniqueuserid(event.getUserId());
			resp.setInfobean(event.getInfoBean());

			this.loginResponse = resp;

			// 连接长连接
			netClient.connectComet();
			// 初始化数据
			reloadCollectDemands();
			// Like the call before it, this rebuilds from behaviourCounts, which this method does
			// not touch, so the result reflects whatever was last set through setBehaviourCounts.
			reloadLeaveMsgDemands();
		}
	}

	// 检查身份认证状态，已认证返回 true
	public final boolean checkAuthentication(Context context) {
		// Maps idcard_authentication: "2" is the only value that returns true; "0" opens a dialog
		// whose submit button goes to ActivityAuthOne, while "1", "3" and any other value show a
		// toast. A missing response or info bean returns false with no message.
		if (this.loginResponse == null
				|| this.loginResponse.getInfobean() == null) {
			return false;
		}
		if ("0".equals(this.loginResponse.getInfobean()
				.getIdcard_authentication())) {

			final MyDialog dialog = new MyDialog(context, (byte) 0);
			dialog.setTitleText("温馨提示");
			dialog.setContentText("您尚未成为知行学堂认证老师，请先认证");
			dialog.setSubmitListener(new AuthRedirectListener(this, context,
					dialog));
			dialog.setSubmitText("去认证");
			dialog.setCancelText("取消");
			dialog.setCancelListener(null);
			dialog.show();

		} else if ("1".equals(this.loginResponse.getInfobean()
				.getIdcard_authentication())) {
			Toast.makeText(context, "您的认证信息正在审核中，请等候", 500).show();
		} else if ("2".equals(this.loginResponse.getInfobean()
				.getIdcard_authentication())) {
			return true;
		} else if ("3".equals(this.loginResponse.getInfobean()
				.getIdcard_authentication())) {
			Toast.makeText(context, "您提交的认证失败了", 500).show();
		}
		// 错误处理
		else {
			Toast.makeText(context, "您还未去认证信息哦", 500).show();
		}

		return false;
	}

	/**
	 * Shorthand for createLoadingDialog with a fixed loading message; the dialog is returned
	 * without being shown, so the caller must show and dismiss it.
	 */
	public final Dialog showLoading(Context context) {
		return createLoadingDialog(context, "加载中");
	}

	public final ArrayList<String> getNameList() {
		return nameList;
	}

	public final void setNameList(ArrayList<String> nameList) {
		this.nameList = nameList;
	}

	public final void setTeacherDeals(TeachersViewDealsBean teacherDeals) {
		this.teacherDeals = teacherDeals;
	}

	public final String getSelectedCity() {
		return selectedCity;
	}

	public final void setSelectedCity(String selectedCity) {
		this.selectedCity = selectedCity;
	}

	public final TeacherViewInformationInfoBean getTeacherInfo() {
		return teacherInfo;
	}

	public final void setTeacherInfo(TeacherViewInformationInfoBean teacherInfo) {
		this.teacherInfo = teacherInfo;
	}

	private String userPhone;
	private String userEmail;
	private String userAddress;
	private String userAvatar;
	private String userGender;
	private String userCity;
	private String userSchool;
	private String userGrade;
	private String userSubject;
	private String userRealName;
	private String idCardNumber;
	private String bankAccount;
	private String qqNumber;
	private String wechatId;
	private String teachingStyle;
	private String schoolType;
	private String education;
	private String major;
	private String graduationYear;
	private String hobby;
	private String experience;
	private String certificate;
	private String introduction;
	private String honor;
	private String serviceArea;
	private String priceRange;
	private String availableTime;
	private String contactPhone;
	private String contactEmail;
	private String contactAddress;
	
	
	public final String getUserPhone() {
		return userPhone;
	}

	public final String getUserEmail() {
		return userEmail;
	}

	public final String getUserAddress() {
		return userAddress;
	}

	public final String getUserAvatar() {
		return userAvatar;
	}

	public final String getUserGender() {
		return userGender;
	}

	public final String getUserCity() {
		return userCity;
	}

	public final String getUserSchool() {
		return userSchool;
	}

	public final String getUserGrade() {
		return userGrade;
	}

	public final String getUserSubject() {
		return userSubject;
	}

	public final String getUserRealName() {
		return userRealName;
	}

	public final String getIdCardNumber() {
		return idCardNumber;
	}

	public final String getBankAccount() {
		return bankAccount;
	}

	public final String getQqNumber() {
		return qqNumber;
	}

	public final String getWechatId() {
		return wechatId;
	}

	public final String getTeachingStyle() {
		return teachingStyle;
	}

	public final String getSchoolType() {
		return schoolType;
	}

	public final String getEducation() {
		return education;
	}

	public final String getMajor() {
		return major;
	}

	public final String getGraduationYear() {
		return graduationYear;
	}

	public final String getHobby() {
		return hobby;
	}

	public final String getExperience() {
		return experience;
	}

	public final String getCertificate() {
		return certificate;
	}

	public final String getIntroduction() {
		return introduction;
	}

	public final String getHonor() {
		return honor;
	}

	public final String getServiceArea() {
		return serviceArea;
	}

	public final String getPriceRange() {
		return priceRange;
	}

	public final String getAvailableTime() {
		return availableTime;
	}

	public final String getContactPhone() {
		return contactPhone;
	}

	public final String getContactEmail() {
		return contactEmail;
	}

	public final String getContactAddress() {
		return contactAddress;
	}

	public final void setHobby(String hobby) {
		this.hobby = hobby;
	}

	public final void setExperience(String experience) {
		this.experience = experience;
	}

	public final void setCertificate(String certificate) {
		this.certificate = certificate;
	}

	public final void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public final void setHonor(String honor) {
		this.honor = honor;
	}

	public final void setServiceArea(String serviceArea) {
		this.serviceArea = serviceArea;
	}

	public final void setPriceRange(String priceRange) {
		this.priceRange = priceRange;
	}

	public final void setAvailableTime(String availableTime) {
		this.availableTime = availableTime;
	}

	public final void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public final void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}


	public final BeHaviourCountsInfoBean getBehaviourCounts() {
		return behaviourCounts;
	}

	public final void setBehaviourCounts(
			BeHaviourCountsInfoBean behaviourCounts) {
		this.behaviourCounts = behaviourCounts;
	}

	public final List<Long> getCollectDemandIds() {
		if (collectDemandIds == null) {
			reloadCollectDemands();
		}
		return collectDemandIds;
	}

	/**
	 * Rebuilds the ids from the pipe-separated tutor_collect_demand string of behaviourCounts;
	 * with no counts or no string the list keeps its contents. Exceptions are swallowed after the
	 * list was cleared, so "12|ab" leaves only 12 in the list.
	 */
	public final void reloadCollectDemands() {
		try {
			if (behaviourCounts != null
					&& behaviourCounts.getTutor_collect_demand() != null) {
				List<String> idStrList = splitIds(behaviourCounts
						.getTutor_collect_demand());
				collectDemandIds.clear();
				for (int i = 0; i < idStrList.size(); i++) {
					collectDemandIds.add(Long.valueOf(idStrList.get(i)));
				}
			}
		} catch (Exception ignored) {
		}
	}

	public final List<Long> getLeaveMsgDemandIds() {
		if (leaveMsgDemandIds == null) {
			reloadLeaveMsgDemands();
		}
		return leaveMsgDemandIds;
	}

	/**
	 * Same rebuild as reloadCollectDemands, reading tutor_leavemsg_demand into leaveMsgDemandIds.
	 */
	public final void reloadLeaveMsgDemands() {
		try {
			if (behaviourCounts != null
					&& behaviourCounts.getTutor_leavemsg_demand() != null) {
				List<String> idStrList = splitIds(behaviourCounts
						.getTutor_leavemsg_demand());
				leaveMsgDemandIds.clear();
				for (int i = 0; i < idStrList.size(); i++) {
					leaveMsgDemandIds.add(Long.valueOf(idStrList.get(i)));
				}
			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Appends without checking for duplicates, so adding the same id twice stores it twice.
	 */
	public final void addCollectDemand(Long id) {
		if (collectDemandIds == null) {
			reloadCollectDemands();
		}
		try {
			collectDemandIds.add(id);
		} catch (Exception ignored) {
		}
	}

	/**
	 * Because the argument is a Long, remove(Object) is chosen rather than remove(int), so the id
	 * is matched by value, not used as an index; only the first equal entry is removed.
	 */
	public final void removeCollectDemand(Long id) {
		if (collectDemandIds == null) {
			reloadCollectDemands();
		}
		try {
			collectDemandIds.remove(id);
		} catch (Exception ignored) {
		}
	}

	public final void addLeaveMsgDemand(Long id) {
		if (leaveMsgDemandIds == null) {
			reloadLeaveMsgDemands();
		}
		try {
			leaveMsgDemandIds.add(id);
		} catch (Exception ignored) {
		}
	}

	/**
	 * Strips one leading and one trailing pipe, then cuts at each remaining pipe: "|12|34|"
	 * becomes "12|34" and yields ["12", "34"]. An empty string yields [""], doubled inner pipes
	 * yield empty entries, and a null argument ends in the catch and returns null.
	 */
	private static List<String> splitIds(String ids) {
		List<String> idsList = null;
		try {
			if (ids.startsWith("|")) {
				ids = ids.substring(1);
			}

			if (ids.endsWith("|")) {
				ids = ids.substring(0, ids.length() - 1);
			}

			idsList = new ArrayList<String>();

			while (ids.indexOf("|") != -1) {
				idsList.add(ids.substring(0, ids.indexOf("|")));
				ids = ids.substring(ids.indexOf("|") + 1);
			}

			idsList.add(ids);
		} catch (Exception e) {
			idsList = null;
		}
		return idsList;
	}
	
	/**
	 * Reads the BaiduMobAd_CHANNEL application meta-data once and caches it; concatenation with an
	 * empty string turns a missing key into the text "null", which is cached as well. A
	 * NameNotFoundException returns null without caching anything.
	 */
	public final String getChannelName() {
		if (channelName == null || "".equals(channelName)) {
			ApplicationInfo appInfo;
			try {
				appInfo = context.getPackageManager().getApplicationInfo(
						context.getPackageName(),
						PackageManager.GET_META_DATA);
				channelName = appInfo.metaData.get("BaiduMobAd_CHANNEL") + "";
			} catch (PackageManager.NameNotFoundException e) {
				return null;
			}
		}
		return channelName;
	}
	    
	/**
	 * 清除session
	 * 
	 */
	public final void clearSession(){
		// The lists are emptied in place rather than replaced, so references already handed out by
		// the getters become empty too.
		loginResponse = null;
		collectDemandIds.clear();
		leaveMsgDemandIds.clear();
		nameList.clear();
	}

	/**
	 * 获取选择的城市名称
	 * 
	 */
	public final String getSelectCity() {
		// Reads the persisted selectCity preference, which is separate from the in-memory
		// selectedCity field set through setSelectedCity.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getString("selectCity", null);
	}

	/**
	 * 获取选择的城市编码
	 * 
	 */
	public final String getSelectCityCode() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		return sp.getString("selectCityCode", null);
	}

	/**
	 * 保存基本信息设置
	 */
	public final <T> boolean saveSetting(String key, T value) {
		// Only String and Boolean values are written; other types put nothing, yet the commit
		// result is still returned.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		if (value instanceof String) {
			editor.putString(key, (String) value);
		}if (value instanceof Boolean) {
			boolean booleanValue = (Boolean)value;
			editor.putBoolean(key, booleanValue);
		}
		return editor.commit();
	}

	/**
	 * 获得应用的版本号
	 * 
	 */
	public final Long getAppVersionCode() throws PackageManager.NameNotFoundException {
		// versionCode is an int, widened to long and boxed; the exception propagates if the
		// package lookup fails.
		return (long) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
	}

	/**
	 * 控制检测提示信息，提交提示+确定提示
	 */
	public final boolean checkAuthPending(Context context) {
		// Returns true without any dialog when CommonUtils.isEmpty reports the response or its
		// info bean as empty, and true after showing a dialog for status "0" or "3" (leads to
		// ActivityAuthOne) or "1" (closed by DialogDismissListener). Any other status, including
		// "2", returns false.
		if (CommonUtils.isEmpty(this.loginResponse)
				|| CommonUtils.isEmpty(this.loginResponse.getInfobean())) {
			return true;
		} else {
			// The dialog is built before the status is checked, so for statuses that return false
			// it is created but never shown.
			final MyDialog dialog = new MyDialog(context, (byte) 0);
			dialog.setTitleText("温馨提示");
			if ("0".equals(this.loginResponse.getInfobean()
					.getIdcard_authentication())
					|| "3".equals(this.loginResponse.getInfobean()
							.getIdcard_authentication())) {
				dialog.setContentText("您尚未成为知行学堂认证老师，请先认证~");
				dialog.setSubmitText("确定");
				dialog.setCancelText("取消");
				dialog.setSubmitListener(new AuthRedirectWithIntentListener(
						this, context, dialog));
				dialog.show();
			}

			else if ("1".equals(this.loginResponse.getInfobean()
					.getIdcard_authentication())) {// 审核中
				dialog.setContentText("您的认证正在审核中，请耐心等待审核成功。");
				dialog.setSubmitText("确定");
				dialog.hideCancel();
				dialog.setSubmitListener(new DialogDismissListener(this, dialog));
				dialog.show();
			} else {
				return false;
			}
			return true;
		}
	}

	/*
	 * 得到加载视图
	 */
	public final Dialog createLoadingDialog(Context context, String msg) {

		// Inflates loading_dialog, starts the loading animation on its image and uses the inner
		// LinearLayout found by id as the dialog content, sized to fill the dialog window.
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.loading_dialog, null);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.loading_dialog);
		ImageView loadingImage = (ImageView) v.findViewById(R.id.loading_dialog_image);
		TextView tipTextView = (TextView) v.findViewById(R.id.loading_dialog_text);
		Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_anim);
		loadingImage.startAnimation(loadingAnimation);
		tipTextView.setText(msg);
		Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
		// Not cancelable, so the back key does not cancel it on its own; key events go to
		// BackKeyListener.
		loadingDialog.setCancelable(false);
		loadingDialog.setOnKeyListener(new BackKeyListener(this, context));
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		return loadingDialog;
	}

	/**
	 * Set to a new bean by initialize, replaced by handleLogin and set to null by clearSession;
	 * both verification checks read its info bean.
	 */
	private MainLoginRespBean loginResponse = null;
	/**
	 * Both id lists start empty and are only cleared or appended to in place, never reassigned, so
	 * each getter hands out the same live object for the life of this instance.
	 */
	private List<Long> collectDemandIds = new ArrayList<Long>();
	private List<Long> leaveMsgDemandIds = new ArrayList<Long>();
	private UptokenBean uploadToken = null;
	private ArrayList<String> nameList = new ArrayList<String>();
	private String selectedCity = null;
	private TeachersViewDealsBean teacherDeals = null;
	private TeacherViewInformationInfoBean teacherInfo = null;
	private BeHaviourCountsInfoBean behaviourCounts = null;
	private String channelName = null;

	/**
	 * 标记此账户不再是第一次注册
	 */
	public final void markNotFirstRegist() {
		this.firstRegist = false;
	}

	public final void markNotParent() {
		this.isParent = false;
	}

	public static ActivityStudentChat currentChatActivity = null;

	// 获得登录相应信息
	public final MainLoginRespBean getLoginResponse() {
		return loginResponse;
	}

	public final UptokenBean getUploadToken() {
		return uploadToken;
	}

	public final void setUploadToken(UptokenBean uploadToken) {
		this.uploadToken = uploadToken;
	}

	// 地址选择：没有选过（本次启动没有重新定位）时是当前位置
	public final LocationInfoBean getSelectedLocation() {
		return selectedLocation != null ? selectedLocation : getCurrentLocation();
	}

	public final void setSelectedLocation(LocationInfoBean selectedLocation) {
		this.selectedLocation = selectedLocation;
	}

	public final LocationInfoBean getCurrentLocation() {
		// Built once and cached; later calls return the same object until setCurrentLocation
		// replaces it. A missing address, or a coordinate read as the default "-1", selects the
		// fixed fallback address and coordinates: with no lat_key stored, lat becomes -1.0 and the
		// fallback is used. A stored value that is not a number makes Double.valueOf throw
		// NumberFormatException, which is not caught here.
		if (cachedLocation == null) {
			cachedLocation = new LocationInfoBean();
			PrefHelper helper = PrefHelper.getInstance(context);
			String address = helper.getString2("address_key", null);
			Double lat = Double.valueOf(helper.getString2(
					"lat_key", "-1"));
			Double lon = Double.valueOf(helper.getString2(
					"lon_key", "-1"));
			if (address == null || -1 == lat || -1 == lon) {
				cachedLocation.setAddress("浙江省杭州市");
				cachedLocation.setLat(30.259243);
				cachedLocation.setLon(120.219372);

			} else {
				cachedLocation.setAddress(address);
				cachedLocation.setLat(lat);
				cachedLocation.setLon(lon);

			}
		}
		return cachedLocation;
	}

	/**
	 * Replaces the cached value, then stores the address and coordinates as strings that
	 * getCurrentLocation parses back with Double.valueOf; a null argument or null coordinate
	 * throws after the cache was already replaced.
	 */
	public final void setCurrentLocation(LocationInfoBean cachedLocation) {
		this.cachedLocation = cachedLocation;
		PrefHelper helper = PrefHelper.getInstance(context);
		helper.putString("address_key", cachedLocation.getAddress());
		helper.putString("lat_key", cachedLocation.getLat()
				.toString());
		helper.putString("lon_key", cachedLocation.getLon()
				.toString());
	}

}
