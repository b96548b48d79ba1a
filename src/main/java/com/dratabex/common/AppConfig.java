/*
 * Static settings read throughout the app: directory paths under external storage, image URL
 * affixes, the login flag, and the tutor/parent mode that picks the request group. Paths are built
 * once when the class loads, starting from the external storage root. Many fields and getters are
 * aliases that return the same value. The mode starts as tutor, and AppInitializer.init sets it
 * from preferences. getMainServerUrl and getVersionName read the application instance, returning
 * null or "" while it is absent.
 */
package com.dratabex.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.hzganggangedu.student.R;
import com.dratabex.edututors.EduParentsApplication;

import java.io.File;

/**
 * 应用配置：服务器地址、用户端（导师/家长）分组、本地存储目录、版本号。
 */
public final class AppConfig {

	/** 导师端分组 */
	public static final String GROUP_TUTOR = "tutor";
	/** 家长端分组 */
	public static final String GROUP_PERSON = "person";

	/** 外部存储下的应用目录（以 / 开头和结尾） */
	private static final String APP_DIRECTORY = "/hzganggangedututor/";

	/** 外部存储下的缓存目录，相对路径 */
	public static final String CACHE_DIR_PATH = APP_DIRECTORY + "cache/";

	/**
	 * Read once when the class loads. Every absolute path below is built from this value, and
	 * later changes of the storage root are not picked up.
	 */
	private static final String EXTERNAL_ROOT = Environment.getExternalStorageDirectory()
			.getAbsolutePath();

	/** 图片目录（绝对路径，以 / 结尾） */
	public static final String IMAGE_DIR = EXTERNAL_ROOT + APP_DIRECTORY + "images/";
	/**
	 * Aliases that hold the same string as IMAGE_DIR.
	 */
	public static final String imageDir = IMAGE_DIR;
	public static final String imageDirPath = IMAGE_DIR;

	/** 语音目录（绝对路径，以 / 结尾） */
	public static final String VOICE_DIR = EXTERNAL_ROOT + APP_DIRECTORY + "voice/";
	/**
	 * Alias of VOICE_DIR.
	 */
	public static final String voiceDir = VOICE_DIR;

	/** 缓存目录（绝对路径，以 / 结尾） */
	public static final String cacheDirPath = EXTERNAL_ROOT + CACHE_DIR_PATH;

	/** 图片地址的前缀：不以它开头的图片地址补上它 */
	public static final String IMAGE_URL_PREFIX = "http://";

	/** 缩略图地址的后缀，与聊天缩略图的命名一致 */
	public static final String IMAGE_URL_SUFFIX = "small";
	/**
	 * Alias of IMAGE_URL_SUFFIX.
	 */
	public static final String imageSuffix = IMAGE_URL_SUFFIX;

	/** 是否已登录，退出登录时清除 */
	public static boolean loggedIn = false;

	/** 当前是否家长端 */
	private static volatile boolean parents = false;

	private AppConfig() {
	}

	private static Context context() {
		// May be null before the application object exists, which the callers below check for.
		return EduParentsApplication.getInstance();
	}

	/**
	 * 主服务器地址，取自设置：系统属性 main.server.url，没有时取 R.string.main_server_url。应用未启动时为 null。
	 */
	public static String getMainServerUrl() {
		// A system property, when set, wins before any resource is read and works even without a
		// context.
		String override = System.getProperty("main.server.url");
		if (override != null) {
			return override;
		}
		Context ctx = context();
		if (ctx == null) {
			return null;
		}
		return ctx.getString(R.string.main_server_url);
	}

	/**
	 * 设置当前是家长端还是导师端，决定请求里的分组。
	 */
	public static void setParents(boolean isParents) {
		// parents is volatile, so a value set on one thread is seen by readers on any other.
		parents = isParents;
	}

	public static boolean isParents() {
		return parents;
	}

	/**
	 * 请求和本地聊天记录所用的分组：家长端 "person"，导师端 "tutor"。
	 */
	public static String getGroup() {
		// For example, after setParents(true) this returns "person", and after setParents(false)
		// or no call at all it returns "tutor".
		return parents ? GROUP_PERSON : GROUP_TUTOR;
	}

	public static String getGroupId() {
		return getGroup();
	}

	public static String getCurrentGroup() {
		return getGroup();
	}

	/**
	 * 请求方类别，与分组一致。
	 */
	public static String getReqCategory() {
		return getGroup();
	}

	/**
	 * 外部存储下的应用目录，相对路径，以 / 开头和结尾。
	 */
	public static String getAppDirectory() {
		return APP_DIRECTORY;
	}

	public static String getStoragePath() {
		return APP_DIRECTORY;
	}

	/**
	 * 图片目录，绝对路径，以 / 结尾。
	 */
	public static String getImageDir() {
		return IMAGE_DIR;
	}

	/**
	 * 安装包的版本名；取不到时为空串。
	 */
	public static String getVersionName() {
		Context ctx = context();
		if (ctx != null) {
			try {
				// Flags 0 ask only for the basic package info, which includes versionName.
				PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
				if (info.versionName != null) {
					return info.versionName;
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	public static String getCurrentVersion() {
		return getVersionName();
	}

	/**
	 * 建立图片、语音和缓存目录；外部存储不可用时不建。
	 */
	static void makeDirectories() {
		// Nothing is created when external storage is not mounted. The three paths all sit under
		// EXTERNAL_ROOT.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return;
		}
		new File(IMAGE_DIR).mkdirs();
		new File(VOICE_DIR).mkdirs();
		new File(cacheDirPath).mkdirs();
	}
}
