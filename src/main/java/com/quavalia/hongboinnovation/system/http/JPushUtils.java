package com.quavalia.hongboinnovation.system.http;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.CustomPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JPushUtils {
	/**
	 * 删除所有通知栏
	 * 
	 * @param context
	 */
	public static void clearAllNotifications(Context context) {
		JPushInterface.clearAllNotifications(context);
	}

	/**
	 * 删除通知栏
	 * 
	 * @param context
	 * @param notificationId
	 */
	public static void clearNotificationById(Context context, int notificationId) {
		JPushInterface.clearNotificationById(context, notificationId);
	}

	/**
	 * 过滤无效的 Tag
	 * 
	 * @param tags
	 * @return
	 */
	public static Set<String> filterValidTags(Set<String> tags) {
		return JPushInterface.filterValidTags(tags);
	}

	/**
	 * 调用JPush API获取RegistrationID
	 * 
	 * @param context
	 * @return
	 */
	public static String getRegistrationID(Context context) {
		return JPushInterface.getRegistrationID(context);
	}

	/**
	 * 初始化极光推送
	 */
	public static void initJPush(Context context, boolean isDebugModel) {
		JPushInterface.setDebugMode(isDebugModel); // 设置开启日志,发布时请关闭日志
		JPushInterface.init(context); // 初始化 JPush
	}

	/**
	 * Null, the empty string and whitespace-only strings all count as empty, so "  " returns true.
	 */
	public static boolean isEmpty(String s) {
		if (null == s)
			return true;
		if (s.length() == 0)
			return true;
		// Only runs after the length check, so this handles strings made purely of whitespace.
		if (s.trim().length() == 0)
			return true;
		return false;
	}

	/**
	 * 校验Tag Alias 只能是数字,英文字母,中文,下划线和减号
	 * 
	 * @param s
	 * @return
	 */
	public static boolean isValidTagAndAlias(String s) {
		// The quantifier {0,} accepts zero characters, so an empty string passes as valid; a null
		// argument throws inside matcher().
		Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$");
		Matcher m = p.matcher(s);
		return m.matches();
	}

	public static void onPause(Activity activity) {
		JPushInterface.onPause(activity);
	}

	public static void onResume(Activity activity) {
		JPushInterface.onResume(activity);
	}

	/**
	 * 通知 JPush 系统该条通知已经被成功点击了,把通知的ID上报,会为我们的通知提供作业效果分析等数据支持.
	 * 
	 * @param context
	 * @param notificationId
	 */
	public static void reportNotificationOpened(Context context, String notificationId) {
		JPushInterface.reportNotificationOpened(context, notificationId);
	}

	public static void setAlias(Context context, String alias) {
		// Passes a callback that ignores the result, so a failed alias registration goes unnoticed
		// by the caller.
		JPushInterface.setAlias(context, alias, new NoOpTagAliasCallback());
	}

	/**
	 * 异步设置别名
	 *
	 * @param str_Alias
	 *            别名
	 */
	public static void setAlias(Context context, String str_Alias, TagAliasCallback callback) {
		// 异步设置别名
		JPushInterface.setAlias(context, str_Alias, callback);
	}

	/************* 设置别名与标签 **********/
	/**
	 * 异步设置别名 与 设置别名标签
	 *
	 * @param alias
	 *            别名
	 * @param tags
	 *            设置标签集合
	 */
	public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
		// Tags are filtered through filterValidTags before sending, so invalid entries are dropped
		// rather than sent.
		JPushInterface.setAliasAndTags(context, alias, JPushInterface.filterValidTags(tags), callback);
	}

	/**
	 * 设置 JPush SDK 默认的通知样式(自定义的通知样式)
	 * 
	 * @param builder
	 *            JPush SDK 应用程序开发者要设置的默认通知样式
	 */
	public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
		JPushInterface.setDefaultPushNotificationBuilder(builder);
	}

	/**
	 * 设置最大通知的条数
	 * 
	 * @param context
	 * @param maxNumber
	 */
	public static void setLatestNotificationNumber(Context context, int maxNumber) {
		JPushInterface.setLatestNotificationNumber(context, maxNumber);
	}

	/**
	 * 设置通知栏样式 - 定义通知栏Layout
	 * 
	 * @param context
	 * @param customer_notitfication_layout
	 *            通知栏layout_ID
	 * @param icon
	 *            通知栏图标
	 * @param title
	 *            Title
	 * @param text
	 *            显示内容
	 */
	public static void setPushCustomNotification(Context context, int customer_notitfication_layout, int icon,
			int title, int text, int name) {
		// The name parameter is never used; only the layout, icon, title and text ids reach the
		// builder.
		CustomPushNotificationBuilder builder = new CustomPushNotificationBuilder(context,
				customer_notitfication_layout, icon, title, text);
		builder.layoutIconDrawable = icon;
		builder.developerArg0 = "developerArg2";
		// Registers under builder id 2, while setPushDefNotification uses id 1, so the two styles
		// can coexist.
		JPushInterface.setPushNotificationBuilder(2, builder);
	}

	/**
	 * 设置通知栏样式 - 标签、通知声音、是否首次通知(默认通知样式)
	 */
	public static void setPushDefNotification(Context context, int drawable_ID) {
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
		builder.statusBarDrawable = drawable_ID;
		// FLAG_AUTO_CANCEL replaces any other flags rather than being OR-ed in, so this is the
		// only flag set.
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL; // 设置为点击后自动消失
		builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
				| Notification.DEFAULT_LIGHTS; // 设置为铃声、震动、闪烁全部
		// Builder id 1 is overwritten on each call, so the last drawable set wins.
		JPushInterface.setPushNotificationBuilder(1, builder);
	}

	/**
	 * 设置JPush通知栏
	 * 
	 * @param builderId
	 * @param builder
	 */
	public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
		JPushInterface.setPushNotificationBuilder(builderId, builder);
	}

	/**
	 * 可以设定一星期中的某些天允许或某些天不允许推送消息,默认都是推送
	 * 
	 * @param context
	 * @param days
	 *            例子：规定周一到周五允许推送, 周六和周日暂停推送,集合为 new HashSet<Integer>(){{add(1);add(2);
	 *            add(3);add(4);add(5);}}
	 * @param startHour
	 *            开始小时
	 * @param endHour
	 *            结束小时
	 */
	public static void setPushTime(Context context, Set<Integer> days, int startHour, int endHour) {
		JPushInterface.setPushTime(context, days, startHour, endHour);
	}

	/**
	 * 设置静默时间
	 * 
	 * @param context
	 * @param startHour
	 *            开始小时
	 * @param startMinute
	 *            开始分钟
	 * @param endHour
	 *            结束小时
	 * @param endMinute
	 *            结束分钟
	 */
	public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
		JPushInterface.setSilenceTime(context, startHour, startMinute, endHour, endMinute);
	}

	/**
	 * 异步设置标签
	 * 
	 * @param tags
	 *            设置标签集合
	 */
	public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
		// Same filtering as setAliasAndTags, so only valid tags are submitted.
		JPushInterface.setTags(context, JPushInterface.filterValidTags(tags), callback);
	}
}
