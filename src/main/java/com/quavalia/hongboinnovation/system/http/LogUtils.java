/*
 * Gates Android Log output behind one static flag that every logging method checks, so closeLog
 * silences them all until openLog runs; each message gets the same fixed prefix.
 */
package com.quavalia.hongboinnovation.system.http;

import android.util.Log;

public class LogUtils {

	/**
	 * Starts true, so messages are written from class load until closeLog runs.
	 */
	private static boolean logOpen = true;

	private static String logPrefix = "Data =====> ";

	/**
	 * 关闭 Log 日志
	 */
	public static void closeLog() {
		logOpen = false;
	}

	/**
	 * 获取log日志开关状态
	 */
	public static boolean isOpenLog() {
		return logOpen;
	}

	/**
	 * Debug LOG
	 */
	public static void logDebugMessage(String message) {
		if (logOpen) {
			Log.i("debug", logPrefix + message);
		}
	}

	/**
	 * Error LOG
	 */
	public static void logErrorMessage(String message) {
		if (logOpen) {
			// The same text goes out twice under the tag "error", at info and at error level.
			Log.i("error", logPrefix + message);
			Log.e("error", logPrefix + message);
		}
	}

	/**
	 * Log日志信息
	 */
	public static void logMessage(String tag, String message) {
		if (logOpen) {
			Log.i(tag, logPrefix + message);
		}
	}

	/**
	 * 系统 LOG
	 */
	public static void logSystemMessage(String message) {
		if (logOpen) {
			Log.i("system", logPrefix + message);
		}
	}

	/**
	 * 打开 Log 日志
	 */
	public static void openLog() {
		logOpen = true;

	}

}
