/*
 * Looks up one application-level meta-data entry of the app's own package through PackageManager
 * and returns it as text, with null covering every missing or unreadable case.
 */
package com.dratabex.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取 AndroidManifest.xml 中 application 的 meta-data。
 */
public final class MetaDataReader {

	private MetaDataReader() {
	}

	/**
	 * 取 meta-data 的值（按字符串）；没有这一项或读不到时为 null。
	 */
	public static String getMetaValue(Context context, String key) {
		if (context == null || key == null) {
			return null;
		}
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			if (metaData != null && metaData.containsKey(key)) {
				Object value = metaData.get(key);
				// Non-string values are turned into text with String.valueOf, so an integer entry
				// 5 comes back as "5" and a boolean as "true".
				return value == null ? null : String.valueOf(value);
			}
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package is logged and falls through to the null return below.
			e.printStackTrace();
		}
		return null;
	}
}
