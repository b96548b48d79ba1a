// Stand-in for the Baidu analytics SDK (mobstat): records nothing and sends nothing.
package com.baidu.mobstat;

import android.content.Context;

/**
 * 统计服务替身：页面进入、离开和自定义事件都不做记录。
 */
public final class StatService {

	private StatService() {
	}

	/** 页面进入统计：不做记录 */
	public static void onResume(Context context) {
	}

	/** 页面离开统计：不做记录 */
	public static void onPause(Context context) {
	}

	/** 自定义事件统计：不做记录 */
	public static void onEvent(Context context, String eventId, String label, int count) {
	}
}
