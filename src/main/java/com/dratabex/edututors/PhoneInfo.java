/*
 * Collects device, screen and network details as strings and keeps them across runs in a private
 * SharedPreferences file. load copies saved values in and remembers a context, the init methods
 * overwrite fields from system services, and save writes every field back. The init methods also
 * work without load, because context() falls back to the application instance. A value a system
 * call cannot supply, through a null result or a SecurityException, keeps whatever load or an
 * earlier init left in the field. Only getSdkVersion reads the system directly; the other getters
 * return stored fields.
 */
package com.dratabex.edututors;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.DisplayMetrics;

/**
 * 手机信息，随每个请求发给服务器（见 BaseRequest.fillBaseReq）。
 * load/save 经 SharedPreferences 保存；init* 从系统接口读取当前值，读不到的项保留原值。
 */
public final class PhoneInfo {
	private static final String PREFS_NAME = "phone_info";

	/**
	 * Set by load or lazily by context(); it stays null until one of them succeeds.
	 */
	private Context context = null;

	private String brand; // 手机厂商
	private String cellId; // 基站id
	private String density; // 屏密度
	private String height; // 屏幕高度
	private String imei; // IMEI
	private String imsi; // IMSI
	private String lac; // 位置区码
	private String mac; // 硬件地址
	private String mcc; // 移动国家代码
	private String mnc; // 移动网络代码
	private String model; // 手机型号
	private String netStandard; // 网络标准
	private String netType; // 网络类型
	private String phoneId; // 手机标识
	private String ram; // 内存总量（字节）
	private String rom; // 存储总量（字节）
	private String sdkVer; // 平台版本
	private String width; // 屏幕宽度

	public PhoneInfo() {
	}

	/**
	 * 从 SharedPreferences 读入上次保存的值，并记下 context 供 init* 使用。
	 */
	public static void load(Context context, PhoneInfo info) {
		if (context == null || info == null) {
			return;
		}
		// The application context is kept rather than the caller's, so a stored Activity is not
		// held; the caller's context is used only when that is null.
		info.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Each current field value is the default, so a key that was never saved leaves that field
		// as it is.
		info.brand = prefs.getString("brand", info.brand);
		info.cellId = prefs.getString("cellId", info.cellId);
		info.density = prefs.getString("density", info.density);
		info.height = prefs.getString("height", info.height);
		info.imei = prefs.getString("imei", info.imei);
		info.imsi = prefs.getString("imsi", info.imsi);
		info.lac = prefs.getString("lac", info.lac);
		info.mac = prefs.getString("mac", info.mac);
		info.mcc = prefs.getString("mcc", info.mcc);
		info.mnc = prefs.getString("mnc", info.mnc);
		info.model = prefs.getString("model", info.model);
		info.netStandard = prefs.getString("netStandard", info.netStandard);
		info.netType = prefs.getString("netType", info.netType);
		info.phoneId = prefs.getString("phoneId", info.phoneId);
		info.ram = prefs.getString("ram", info.ram);
		info.rom = prefs.getString("rom", info.rom);
		info.sdkVer = prefs.getString("sdkVer", info.sdkVer);
		info.width = prefs.getString("width", info.width);
	}

	/**
	 * 保存到 SharedPreferences。
	 */
	public static void save(Context context, PhoneInfo info) {
		if (context == null || info == null) {
			return;
		}
		SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		// Putting a null value removes that key, so a field never filled is simply absent on the
		// next load.
		editor.putString("brand", info.brand);
		editor.putString("cellId", info.cellId);
		editor.putString("density", info.density);
		editor.putString("height", info.height);
		editor.putString("imei", info.imei);
		editor.putString("imsi", info.imsi);
		editor.putString("lac", info.lac);
		editor.putString("mac", info.mac);
		editor.putString("mcc", info.mcc);
		editor.putString("mnc", info.mnc);
		editor.putString("model", info.model);
		editor.putString("netStandard", info.netStandard);
		editor.putString("netType", info.netType);
		editor.putString("phoneId", info.phoneId);
		editor.putString("ram", info.ram);
		editor.putString("rom", info.rom);
		editor.putString("sdkVer", info.sdkVer);
		editor.putString("width", info.width);
		// commit writes synchronously on the calling thread.
		editor.commit();
	}

	private Context context() {
		if (context == null) {
			// Lets the init methods run even when load was never called.
			context = EduParentsApplication.getInstance();
		}
		return context;
	}

	private TelephonyManager telephony() {
		Context ctx = context();
		return ctx == null ? null : (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * 设备标识：ANDROID_ID；有权限时再取 IMEI、IMSI 和 WLAN MAC。
	 */
	@SuppressLint({"HardwareIds", "MissingPermission"})
	@SuppressWarnings("deprecation")
	public final void initDeviceId() {
		Context ctx = context();
		if (ctx == null) {
			return;
		}
		// Each identifier is read separately, and each permission-dependent read sits in its own
		// try, so a missing permission only skips that one value.
		String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (androidId != null) {
			phoneId = androidId;
		}
		TelephonyManager tm = telephony();
		if (tm != null) {
			try {
				String id = tm.getDeviceId();
				if (id != null) {
					imei = id;
				}
			} catch (SecurityException ignored) {
				// 无 READ_PHONE_STATE 权限
			}
			try {
				String subscriber = tm.getSubscriberId();
				if (subscriber != null) {
					imsi = subscriber;
				}
			} catch (SecurityException ignored) {
			}
		}
		try {
			WifiManager wm = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			if (wm != null) {
				WifiInfo wi = wm.getConnectionInfo();
				if (wi != null && wi.getMacAddress() != null) {
					mac = wi.getMacAddress();
				}
			}
		} catch (SecurityException ignored) {
		}
	}

	/**
	 * 厂商、型号、屏幕尺寸和密度、内存与存储总量。
	 */
	public final void initPhoneModel() {
		// Brand and model come from Build constants and are set even when no context is available.
		brand = Build.BRAND;
		model = Build.MODEL;
		Context ctx = context();
		if (ctx == null) {
			return;
		}
		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		// Pixel sizes come from the display metrics at call time, so they follow the current
		// orientation; density is the scale factor as text, such as "2.0".
		width = String.valueOf(dm.widthPixels);
		height = String.valueOf(dm.heightPixels);
		density = String.valueOf(dm.density);

		ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
		if (am != null) {
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(mi);
			// totalMem is the total RAM in bytes.
			ram = String.valueOf(mi.totalMem);
		}
		try {
			// Gives the total size of the data partition in bytes. StatFs throws
			// IllegalArgumentException for a path it cannot stat, which leaves rom as it was.
			StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
			rom = String.valueOf(fs.getTotalBytes());
		} catch (IllegalArgumentException ignored) {
		}
	}

	/**
	 * 平台版本（API level）。
	 */
	public final void initOsVersion() {
		sdkVer = String.valueOf(Build.VERSION.SDK_INT);
	}

	/**
	 * 网络类型（WIFI/MOBILE…）、移动网络标准、运营商代码和基站位置。
	 */
	@SuppressLint("MissingPermission")
	@SuppressWarnings("deprecation")
	public final void initNetworkType() {
		Context ctx = context();
		if (ctx == null) {
			return;
		}
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			try {
				NetworkInfo ni = cm.getActiveNetworkInfo();
				// getTypeName gives names such as "WIFI" or "MOBILE"; "NONE" means no connected
				// network.
				netType = (ni != null && ni.isConnected()) ? ni.getTypeName() : "NONE";
			} catch (SecurityException ignored) {
			}
		}
		TelephonyManager tm = telephony();
		if (tm == null) {
			return;
		}
		try {
			// Stored as the numeric network type constant, for example "13" for LTE.
			netStandard = String.valueOf(tm.getNetworkType());
		} catch (SecurityException ignored) {
		}
		String operator = tm.getNetworkOperator();
		// The operator string is MCC followed by MNC, so "46001" gives mcc "460" and mnc "01". An
		// empty or too-short string leaves both unchanged.
		if (operator != null && operator.length() > 3) {
			mcc = operator.substring(0, 3);
			mnc = operator.substring(3);
		}
		try {
			CellLocation location = tm.getCellLocation();
			// Only GSM-style cell locations fill cellId and lac; other kinds, or null, keep the
			// old values.
			if (location instanceof GsmCellLocation) {
				GsmCellLocation gsm = (GsmCellLocation) location;
				cellId = String.valueOf(gsm.getCid());
				lac = String.valueOf(gsm.getLac());
			}
		} catch (SecurityException ignored) {
			// 无定位权限
		}
	}

	/**
	 * 当前系统的 API level。
	 */
	public final int getSdkVersion() {
		// Reads the running system each time, unlike getSdkVer, which returns the stored string
		// and is null until initOsVersion or load supplies it.
		return Build.VERSION.SDK_INT;
	}

	public final String getBrand() {
		return brand;
	}

	public final String getCellId() {
		return cellId;
	}

	public final String getDensity() {
		return density;
	}

	public final String getHeight() {
		return height;
	}

	public final String getImei() {
		return imei;
	}

	public final String getImsi() {
		return imsi;
	}

	public final String getLac() {
		return lac;
	}

	public final String getMac() {
		return mac;
	}

	public final String getMcc() {
		return mcc;
	}

	public final String getMnc() {
		return mnc;
	}

	public final String getModel() {
		return model;
	}

	public final String getNetStandard() {
		return netStandard;
	}

	public final String getNetType() {
		return netType;
	}

	public final String getPhoneId() {
		return phoneId;
	}

	public final String getRam() {
		return ram;
	}

	public final String getRom() {
		return rom;
	}

	public final String getSdkVer() {
		return sdkVer;
	}

	public final String getWidth() {
		return width;
	}
}
