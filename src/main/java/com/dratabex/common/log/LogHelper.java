/*
 * Writes one-line log entries under a fixed tag, each naming the code location that called the
 * helper. caller walks a fresh stack trace and picks the first frame outside this class. Each
 * entry therefore points at the caller's class, method and line. The public methods differ only in
 * log level and in the success or failure prefix.
 */
package com.dratabex.common.log;

import android.util.Log;

/**
 * 日志帮助类：通过 android.util.Log 输出，每条日志带上调用处的类、方法和行号。
 */
public final class LogHelper {
	private static final String TAG = "LogHelper";

	private LogHelper() {
	}

	/**
	 * 调用 LogHelper 的那一处，形如 "Class.method:line"。
	 */
	private static String caller() {
		StackTraceElement[] trace = new Throwable().getStackTrace();
		for (StackTraceElement element : trace) {
			// Skips the frames of caller() and of the public method that called it. The line
			// number can be negative when the class has no line information.
			if (!LogHelper.class.getName().equals(element.getClassName())) {
				return element.getClassName() + "." + element.getMethodName() + ":" + element.getLineNumber();
			}
		}
		// Reached only if every frame belongs to this class.
		return "?";
	}

	/** 调试信息 */
	public static void debug() {
		Log.d(TAG, caller());
	}

	/** 一般信息 */
	public static void logInfo() {
		Log.i(TAG, caller());
	}

	/** 警告 */
	public static void warn() {
		Log.w(TAG, caller());
	}

	/** 错误 */
	public static void error() {
		Log.e(TAG, caller());
	}

	/** 错误 */
	public static void logE() {
		Log.e(TAG, caller());
	}

	/** 响应解析成功 */
	public static void logSuccess() {
		Log.i(TAG, "success at " + caller());
	}

	/** 响应解析失败 */
	public static void logFailure() {
		Log.w(TAG, "failure at " + caller());
	}
}
