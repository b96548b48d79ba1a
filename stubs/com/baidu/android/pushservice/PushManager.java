// Stand-in for the Baidu push service client: it only keeps whether push work was started, with
// which login type and api key, and which activity is in front. It talks to no push server and
// sends no broadcast: the app's PushMessageReceiver gets its intents only from the app itself.
package com.baidu.android.pushservice;

import android.app.Activity;
import android.content.Context;

/**
 * 推送服务替身：记录启动状态，不连接推送服务器。
 */
public class PushManager {

	private static boolean started = false;
	private static int loginType = -1;
	private static String apiKey = null;
	private static Activity currentActivity = null;

	/**
	 * 启动推送服务
	 *
	 * @param loginType 0：以 api_key 方式登录
	 * @param apiKey 清单里的 api_key
	 */
	public static synchronized void startWork(Context context, int loginType, String apiKey) {
		PushManager.loginType = loginType;
		PushManager.apiKey = apiKey;
		started = true;
	}

	/** 前台界面开始 */
	public static synchronized void activityStarted(Activity activity) {
		currentActivity = activity;
	}

	/** 前台界面停止 */
	public static synchronized void activityStoped(Activity activity) {
		if (currentActivity == activity) {
			currentActivity = null;
		}
	}
}
