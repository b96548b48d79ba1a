/*
 * Static helpers used across the app, grouped by topic and each stateless except generateId's
 * counter and the photo file name. Most calls check for null input and return null, false, "" or
 * nothing rather than throwing. Many public methods are aliases that only forward to one
 * implementation. Photo capture keeps the chosen file name in the static photoFileName so the code
 * handling the result can find the file. getChargeLabel and getGradeName map slider positions onto
 * lists in TutorFilterOptions.
 */
package com.dratabex.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.dratabex.common.set.TutorFilterOptions;
import com.dratabex.edututors.DataCener;
import com.dratabex.edututors.EduParentsApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/**
 * 通用工具：判空、偏好设置、时间格式、缓存键、文件、界面尺寸、取图入口等。
 */
public final class CommonUtils {

	/**
	 * 拍照结果的文件名，拍照时（AvatarSourceDialog.takePhoto / takePhoto）按时间生成，
	 * 取结果时在同一目录下按此名读取。
	 */
	public static String photoFileName = "";

	/** 手机号：1 开头的 11 位数字 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	/** 只含字母和数字 */
	private static final Pattern PLAIN_CHARS = Pattern.compile("^[A-Za-z0-9]+$");
	/** 表情序号：一到两位数字 */
	private static final Pattern FACE_INDEX = Pattern.compile("^\\d{1,2}$");

	/** 家长端页面读取拍照结果的目录（外部存储下） */
	private static final String PARENT_IMAGE_DIR = "hzganggangedu/images";

	/**
	 * The last id that generateId returned, shared by every thread.
	 */
	private static final AtomicLong lastId = new AtomicLong();

	private CommonUtils() {
	}

	// ------------------------------------------------------------------ 判空

	/**
	 * null、只含空白的字符串、空集合、空 Map、空数组都算空。
	 */
	public static boolean isEmpty(Object obj) {
		// For example, null, "   ", an empty ArrayList and new int[0] are all empty. An Integer 0
		// or any other object is not.
		if (obj == null) {
			return true;
		}
		if (obj instanceof CharSequence) {
			return obj.toString().trim().length() == 0;
		}
		if (obj instanceof Collection) {
			return ((Collection<?>) obj).isEmpty();
		}
		if (obj instanceof Map) {
			return ((Map<?, ?>) obj).isEmpty();
		}
		// Reflection reads the length of both object arrays and primitive arrays.
		if (obj.getClass().isArray()) {
			return java.lang.reflect.Array.getLength(obj) == 0;
		}
		return false;
	}

	public static boolean isNull(Object obj) {
		return obj == null;
	}

	/**
	 * 显示用文本：null 显示为空串。
	 */
	public static String toDisplayText(Object value) {
		return value == null ? "" : String.valueOf(value);
	}

	// ------------------------------------------------------------------ 偏好设置

	private static SharedPreferences prefs(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * 读默认偏好设置中的字符串；没有时为 null。
	 */
	public static String getPreference(Context context, String key) {
		// A null context returns null without touching preferences.
		if (context == null) {
			return null;
		}
		return prefs(context).getString(key, null);
	}

	public static String getString(Context context, String key) {
		return getPreference(context, key);
	}

	public static String getSetting(Context context, String key) {
		return getPreference(context, key);
	}

	public static String getStringValue(Context context, String key) {
		return getPreference(context, key);
	}

	/**
	 * 写默认偏好设置；value 为 null 时删除这一项。
	 */
	public static void putPreference(Context context, String key, String value) {
		if (context == null) {
			return;
		}
		SharedPreferences.Editor editor = prefs(context).edit();
		// A null value removes the key, so a later getPreference also returns null.
		if (value == null) {
			editor.remove(key);
		} else {
			editor.putString(key, value);
		}
		// commit writes synchronously on the calling thread before returning.
		editor.commit();
	}

	public static void savePreference(Context context, String key, String value) {
		putPreference(context, key, value);
	}

	public static void putStringValue(Context context, String key, String value) {
		putPreference(context, key, value);
	}

	/**
	 * 当前登录用户的推送用户 id（登录后由 PushLoginHandler 记下）。
	 */
	public static String getUserId(Context context) {
		return getPreference(context, "frompushuserid");
	}

	// ------------------------------------------------------------------ 登录状态

	/**
	 * 按数据中心是否持有令牌更新 AppConfig.loggedIn。
	 */
	public static void updateLoginState(Context context) {
		DataCener dc = DataCener.getInstance();
		// With no DataCener instance the flag becomes false.
		AppConfig.loggedIn = dc != null && dc.isLoggedIn();
	}

	public static void onLoginSuccess(Context context) {
		updateLoginState(context);
	}

	public static void onLoggedIn(Context context) {
		updateLoginState(context);
	}

	public static void resetAppState(Context context) {
		updateLoginState(context);
	}

	// ------------------------------------------------------------------ 时间

	public static long currentTime() {
		return System.currentTimeMillis();
	}

	public static long getCurrentTime() {
		return currentTime();
	}

	private static String format(String pattern, Date date) {
		// Each call makes a new formatter, so callers on different threads never share one.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
	}

	/**
	 * 毫秒时间显示为 "MM-dd HH:mm"；null 为空串。
	 */
	public static String formatTime(Long millis) {
		return millis == null ? "" : format("MM-dd HH:mm", new Date(millis));
	}

	public static String formatTimestamp(Long millis) {
		return formatTime(millis);
	}

	/**
	 * 毫秒时间显示为 "yyyy-MM-dd"；null 为空串。
	 */
	public static String formatDate(Long millis) {
		return millis == null ? "" : format("yyyy-MM-dd", new Date(millis));
	}

	public static String formatDate(Date date) {
		return date == null ? "" : format("yyyy-MM-dd", date);
	}

	/**
	 * 毫秒时间的十进制文本；null 仍为 null。
	 */
	public static String toLongValue(Long value) {
		return value == null ? null : String.valueOf(value.longValue());
	}

	/**
	 * 递增的唯一 id：取当前毫秒数，与上一个相同或更小时加一。
	 */
	public static long generateId() {
		// The loop retries when another thread changed lastId between the read and compareAndSet.
		// For example, two calls at clock 1000 return 1000 and then 1001. If the clock goes back,
		// the ids still grow by one.
		while (true) {
			long last = lastId.get();
			long next = Math.max(System.currentTimeMillis(), last + 1);
			if (lastId.compareAndSet(last, next)) {
				return next;
			}
		}
	}

	// ------------------------------------------------------------------ 校验

	public static boolean isMobileNumber(String phone) {
		// For example, "13812345678" matches, while "12812345678", an 11-digit number starting
		// with 12, and any 10- or 12-digit string do not.
		return phone != null && MOBILE.matcher(phone).matches();
	}

	public static boolean isValidPhone(String phone) {
		return isMobileNumber(phone);
	}

	/**
	 * 密码只含字母和数字。
	 */
	public static boolean isValidPassword(String password) {
		return hasNoSpecialChars(password);
	}

	public static boolean hasNoSpecialChars(String text) {
		// An empty string fails, because the pattern needs at least one character.
		return text != null && PLAIN_CHARS.matcher(text).matches();
	}

	/**
	 * "[n]" 中的 n 是否为表情序号（一到两位数字）。
	 */
	public static boolean isFaceIndex(String text) {
		return text != null && FACE_INDEX.matcher(text).matches();
	}

	// ------------------------------------------------------------------ 消息文本

	/**
	 * 会话列表里的消息摘要：图片 "[图片]"，语音 "[声音]"，订单消息无内容时 "[订单]"，其余为内容本身。
	 */
	public static String getMessageContent(String msgType, String content) {
		if ("1".equals(msgType)) {
			return "[图片]";
		}
		if ("2".equals(msgType)) {
			return "[声音]";
		}
		// An order message that has content falls through and returns the content itself. Type "3"
		// only shows [订单] when the content is empty.
		if ("3".equals(msgType) && isEmpty(content)) {
			return "[订单]";
		}
		return content == null ? "" : content;
	}

	/**
	 * 通知栏提示文字，规则同 getMessageContent。
	 */
	public static String formatMessage(String msgType, String msg) {
		return getMessageContent(msgType, msg);
	}

	// ------------------------------------------------------------------ 缓存键

	/**
	 * 缓存键：字符串的 MD5（小写十六进制）。
	 */
	public static String toCacheKey(String text) {
		if (text == null) {
			return null;
		}
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// The text is encoded as UTF-8 before hashing.
			byte[] digest = md.digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				// Each byte becomes two hex digits, so the 16-byte digest gives 32 characters. The
				// mask drops sign extension: byte -1 gives (b >> 4) & 0xf = 15, and the output is
				// "ff".
				sb.append(Character.forDigit((b >> 4) & 0xf, 16));
				sb.append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// The Java platform must provide MD5 and UTF-8, so these are wrapped as unchecked
			// exceptions.
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String getCacheKey(String text) {
		return toCacheKey(text);
	}

	public static String toImageKey(String url) {
		return toCacheKey(url);
	}

	public static String hash(String text) {
		return toCacheKey(text);
	}

	public static String encrypt(String text) {
		return toCacheKey(text);
	}

	public static String sign(String text) {
		return toCacheKey(text);
	}

	public static String encode(String text) {
		return toCacheKey(text);
	}

	/**
	 * 图片地址在磁盘图片缓存（BitmapCache）中对应的文件，目录与 BitmapCache 打开时的目录相同。
	 */
	public static File toFile(String url) {
		File base;
		// With storage mounted the file is <root>/hzganggangedututor/cache/image/<md5 of url>.
		// Otherwise it is cache/image/<md5> under the app's cache directory. APP_DIRECTORY already
		// starts and ends with "/".
		if (getExternalStorageDir() != null) {
			base = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
					+ AppConfig.getAppDirectory() + "cache");
		} else {
			Context context = EduParentsApplication.getInstance();
			base = new File(context.getCacheDir(), "cache");
		}
		return new File(new File(base, "image"), toCacheKey(url));
	}

	public static File toCacheFile(String url) {
		return toFile(url);
	}

	// ------------------------------------------------------------------ 文件

	/**
	 * 外部存储已挂载时为其根目录，否则为 null。
	 */
	public static File getExternalStorageDir() {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return Environment.getExternalStorageDirectory();
		}
		return null;
	}

	private static boolean hasSpace(File dir, long bytes) {
		if (dir == null) {
			return false;
		}
		try {
			// The space must be strictly greater than the bytes asked for. StatFs throws
			// IllegalArgumentException for a path it cannot stat, and that counts as no space.
			return new StatFs(dir.getPath()).getAvailableBytes() > bytes;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	public static boolean hasInternalSpace(long bytes) {
		return hasSpace(Environment.getDataDirectory(), bytes);
	}

	public static boolean hasExternalSpace(long bytes) {
		return hasSpace(getExternalStorageDir(), bytes);
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ignored) {
			}
		}
	}

	/**
	 * 把文本以 UTF-8 写入 dir/fileName，目录不存在时建立，已有文件被覆盖。
	 */
	public static void writeFile(String content, String dir, String fileName) throws IOException {
		File directory = new File(dir);
		// A directory that already exists is used as is. mkdirs failing is turned into an
		// IOException.
		if (!directory.exists() && !directory.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		Writer writer = null;
		try {
			writer = new OutputStreamWriter(new FileOutputStream(new File(directory, fileName)), "UTF-8");
			writer.write(content == null ? "" : content);
			writer.flush();
		} finally {
			// closeQuietly runs even when write throws. Closing the writer also closes the
			// FileOutputStream under it.
			closeQuietly(writer);
		}
	}

	// ------------------------------------------------------------------ 列表与资源

	public static ArrayList<String> getStringArrayList(Context context, int arrayId) {
		return toArrayList(context.getResources().getStringArray(arrayId));
	}

	public static ArrayList<String> getStringList(Context context, int arrayId) {
		return getStringArrayList(context, arrayId);
	}

	public static String[] getStringArray(Context context, int arrayId) {
		return context.getResources().getStringArray(arrayId);
	}

	public static ArrayList<String> toArrayList(String[] items) {
		ArrayList<String> list = new ArrayList<String>();
		// A null array gives an empty list, not null.
		if (items != null) {
			list.addAll(Arrays.asList(items));
		}
		return list;
	}

	public static ArrayList<String> toList(String[] items) {
		return toArrayList(items);
	}

	// ------------------------------------------------------------------ 价格与年级

	/**
	 * 滑块位置对应的课时费：0–20 每格 5 元，21–30 每格 10 元（110–200），31–46 每格 50 元（250–1000）。
	 */
	private static int priceOf(int progress) {
		if (progress < 21) {
			// For example, 20 gives 100, 21 gives 110, 30 gives 200 and 31 gives 250. Negative
			// positions clamp to 0, and positions past 46 clamp to 1000.
			return Math.max(0, progress) * 5;
		}
		if (progress < 31) {
			return progress * 10 - 100;
		}
		return Math.min(progress, 46) * 50 - 1300;
	}

	/**
	 * 滑块位置所在的价格区间（TutorFilterOptions.priceRanges 中的一项）。
	 */
	public static String getChargeLabel(int progress) {
		// Index 0 is never returned here, so the list must have at least six entries. For example,
		// progress 25 gives price 150 and ranges.get(3), and progress 31 gives 250 and
		// ranges.get(5).
		List<String> ranges = TutorFilterOptions.priceRanges;
		int price = priceOf(progress);
		if (price <= 50) {
			return ranges.get(1);
		}
		if (price <= 100) {
			return ranges.get(2);
		}
		if (price <= 150) {
			return ranges.get(3);
		}
		if (price <= 200) {
			return ranges.get(4);
		}
		return ranges.get(5);
	}

	public static String getPriceLabel(int progress) {
		return getChargeLabel(progress);
	}

	/**
	 * 滑块位置对应的年级（TutorFilterOptions.gradeNames，超出两端取两端）。
	 */
	public static String getGradeName(int progress) {
		List<String> grades = TutorFilterOptions.gradeNames;
		// Out-of-range positions clamp: -3 gives the first grade and 99 gives the last. An empty
		// list leaves index 0, and get then throws.
		int index = Math.max(0, Math.min(progress, grades.size() - 1));
		return grades.get(index);
	}

	/**
	 * 选中下拉框中文字等于 label 的一项；没有这一项时不变。
	 */
	public static void selectSpinnerItem(Spinner spinner, String label) {
		if (spinner == null || label == null) {
			return;
		}
		SpinnerAdapter adapter = spinner.getAdapter();
		if (adapter == null) {
			return;
		}
		// The first item whose toString equals the label wins. setSelection is only called when
		// that position differs from the current one.
		for (int i = 0; i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (item != null && label.equals(item.toString())) {
				if (spinner.getSelectedItemPosition() != i) {
					spinner.setSelection(i);
				}
				return;
			}
		}
	}

	public static void setSpinnerSelection(Spinner spinner, String label) {
		selectSpinnerItem(spinner, label);
	}

	// ------------------------------------------------------------------ 界面

	public static int dip2px(Context context, float dp) {
		float scale = context.getResources().getDisplayMetrics().density;
		// The 0.5 rounds to nearest. For example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px,
		// where plain truncation would give 4.
		return (int) (dp * scale + 0.5f);
	}

	public static int getScreenWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels;
	}

	public static int getScreenHeight(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.heightPixels;
	}

	/**
	 * 把 ListView 的高度设为全部行高之和，用于嵌在滚动视图中的列表。
	 */
	public static void fixListViewHeight(Context context, ListView listView) {
		if (listView == null) {
			return;
		}
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		// Each row is measured at most the screen width, with no height limit, so it reports its
		// full natural height.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(getScreenWidth(context), View.MeasureSpec.AT_MOST);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int total = 0;
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			// Every row is built fresh with a null convertView, so this calls getView once for
			// each item.
			View item = adapter.getView(i, null, listView);
			item.measure(widthSpec, heightSpec);
			total += item.getMeasuredHeight();
		}
		if (count > 1) {
			// There is one divider between each pair of rows. For example, three rows of 100 px
			// with a 2 px divider give 304 px.
			total += listView.getDividerHeight() * (count - 1);
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, total);
		} else {
			params.height = total;
		}
		listView.setLayoutParams(params);
	}

	public static void hideKeyboard(Activity activity) {
		if (activity == null) {
			return;
		}
		InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = activity.getCurrentFocus();
		// When nothing has focus, the window's decor view supplies the window token instead.
		if (focus == null) {
			focus = activity.getWindow().getDecorView();
		}
		if (im != null && focus != null) {
			im.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	// ------------------------------------------------------------------ 页面与进程

	/**
	 * className 是否为当前任务最上面的页面。系统不给出任务列表时，以 ActivityStack 的栈顶为准。
	 */
	@SuppressWarnings("deprecation")
	public static boolean isTopActivity(String className, Context context) {
		if (className == null) {
			return false;
		}
		if (context != null) {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			if (am != null) {
				try {
					// Only the front task is asked for. A null or empty result, or a
					// SecurityException, falls through to ActivityStack.
					List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
					if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
						return className.equals(tasks.get(0).topActivity.getClassName());
					}
				} catch (SecurityException ignored) {
				}
			}
		}
		List<Activity> activities = ActivityStack.getActivities();
		// The last entry of ActivityStack counts as the top. Class names are compared in full,
		// including the package.
		return !activities.isEmpty()
				&& className.equals(activities.get(activities.size() - 1).getClass().getName());
	}

	public static boolean isActivityOnTop(String className, Context context) {
		return isTopActivity(className, context);
	}

	/**
	 * 包名为 packageName 的应用是否有进程在运行。
	 */
	public static boolean isAppRunning(String packageName, Context context) {
		if (packageName == null || context == null) {
			return false;
		}
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am == null) {
			return false;
		}
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo info : processes) {
			// A match on the process name or on any package loaded in a process counts as running.
			if (packageName.equals(info.processName)) {
				return true;
			}
			if (info.pkgList != null && Arrays.asList(info.pkgList).contains(packageName)) {
				return true;
			}
		}
		return false;
	}

	// ------------------------------------------------------------------ 取图

	/**
	 * 弹出“相册/拍照”选择框：相册结果以请求码 5 返回，拍照结果以请求码 6 返回，
	 * 照片存为 photoDir 下的 photoFileName。context 须为 Activity。
	 */
	private static void showSourceDialog(Context context, File photoDir) {
		// A context that is not an Activity does nothing, because the results come back through
		// startActivityForResult.
		if (!(context instanceof Activity)) {
			return;
		}
		// The directory is created first so the photo can be written into it.
		photoDir.mkdirs();
		new AvatarSourceDialog(context, context, photoDir).show();
	}

	/** 取图，拍照存入图片目录 AppConfig.imageDir */
	public static void startPicker(Context context) {
		showSourceDialog(context, new File(AppConfig.imageDir));
	}

	public static void showPhotoPicker(Context context) {
		startPicker(context);
	}

	public static void choosePhoto(Context context) {
		startPicker(context);
	}

	/** 更换头像，拍照存入缓存目录 AppConfig.cacheDirPath */
	public static void showAvatarChooser(Context context) {
		showSourceDialog(context, new File(AppConfig.cacheDirPath));
	}

	/** 家长端更换头像，拍照存入家长端页面读取的目录 */
	public static void pickHeadPicture(Context context) {
		showSourceDialog(context, new File(Environment.getExternalStorageDirectory(), PARENT_IMAGE_DIR));
	}

	/**
	 * 直接拍照（请求码 6），照片存为 AppConfig.imageDirPath 下的 photoFileName。
	 */
	public static void takePhoto(Context context) {
		// Nothing happens unless the context is an Activity and external storage is mounted.
		if (!(context instanceof Activity)
				|| !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return;
		}
		File dir = new File(AppConfig.imageDirPath);
		dir.mkdirs();
		// The name is set before the camera starts so the result handler reads the same name. A
		// second call before the result overwrites it.
		photoFileName = System.currentTimeMillis() + ".jpg";
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(dir, photoFileName)));
		try {
			((Activity) context).startActivityForResult(intent, 6);
		} catch (android.content.ActivityNotFoundException ignored) {
			// Without a camera app a short toast appears, and photoFileName still holds the new
			// name.
			Toast.makeText(context, "没有找到相机应用", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 从相册选图（请求码 5）。
	 */
	public static void pickPhoto(Context context) {
		if (!(context instanceof Activity)) {
			return;
		}
		// With no app that can pick images, nothing happens and no message is shown.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		try {
			((Activity) context).startActivityForResult(intent, 5);
		} catch (android.content.ActivityNotFoundException ignored) {
		}
	}

	// ------------------------------------------------------------------ 更新

	/**
	 * 从 url 下载新版本安装包并安装（带进度对话框）。
	 */
	public static void startUpdate(String url, Context context) {
		if (isEmpty(url) || context == null) {
			return;
		}
		// The download URL is set as static state before the UpdateManager is built to show the
		// dialog.
		UpdateManager.setApkUrl(url);
		new UpdateManager(context).showDownloadDialog();
	}
}
