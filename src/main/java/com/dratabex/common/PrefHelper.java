/*
 * Reads and writes strings in a private SharedPreferences file through one lazily created shared
 * instance.
 */
package com.dratabex.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置帮助类
 */
public final class PrefHelper {

	private static PrefHelper instance = null;

	private Context context;

	private PrefHelper() {
	}

	private SharedPreferences getPrefs() {
		return context.getSharedPreferences("hide", Context.MODE_PRIVATE);
	}

	public static PrefHelper getInstance(final Context context) {
		if (instance == null) {
			instance = new PrefHelper();
		}
		// Each call replaces the stored context, so later reads and writes use whichever context
		// was passed most recently.
		instance.context = context;
		return instance;
	}

	public final String getString2(final String key, final String defaultValue) {
		return this.getPrefs().getString(key, defaultValue);
	}

	public final void putString(final String key, final String value) {
		final SharedPreferences.Editor editor = getPrefs().edit();
		editor.putString(key, value);
		// commit() writes to storage synchronously before returning.
		editor.commit();
	}

}
