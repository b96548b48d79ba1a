/*
 * Runs the start-up setup once per process. It restores the tutor/parent mode saved in default
 * preferences into AppConfig and then creates the storage directories.
 */
package com.dratabex.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 应用启动时的初始化：恢复上次的用户端（导师/家长）并建立本地存储目录。
 */
public final class AppInitializer {
	private static final AppInitializer instance = new AppInitializer();

	private boolean initialized = false;

	private AppInitializer() {
	}

	public static AppInitializer getInstance() {
		return instance;
	}

	/**
	 * 只在第一次调用时生效。
	 */
	public final synchronized void init(Context context) {
		// The method is synchronized and checks the flag first, so a second call, even from
		// another thread, returns without reading preferences. The flag is set only after both
		// steps finish, so if either step throws, a later call runs them again.
		if (initialized) {
			return;
		}
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// 启动页写入的 isParents；未写过时为导师端
		AppConfig.setParents(prefs.getBoolean("isParents", false));
		AppConfig.makeDirectories();
		initialized = true;
	}
}
