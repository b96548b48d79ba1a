// Stand-in for the Baidu push SDK's application bootstrap (Frontia): initialising does nothing.
package com.baidu.frontia;

import android.content.Context;

/**
 * 推送 SDK 初始化替身。
 */
public class FrontiaApplication {

	/** 初始化推送 SDK：无事可做 */
	public static void initFrontiaApplication(Context context) {
	}
}
