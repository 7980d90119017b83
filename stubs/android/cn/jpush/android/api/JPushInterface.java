/*
 * Stand-in for the push service's client SDK, which no reachable registry serves: the members
 * JPushUtils calls. It keeps what it is told, in memory, and sends nothing: no registration, no
 * notification ever arrives.
 */
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class JPushInterface {
    static boolean debugMode, inited, resumed;
    static String alias;
    static Set<String> tags = new LinkedHashSet<>();
    static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    static int latestNotificationNumber;
    static int[] pushTime, silenceTime;
    static Set<Integer> pushDays;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        inited = true;
    }

    /**
     * Does nothing here; the real SDK removes the notifications it has shown.
     */
    public static void clearAllNotifications(Context context) {
    }

    public static void clearNotificationById(Context context, int notificationId) {
    }

    /** Keeps the tags the service accepts: letters, digits, _, - and CJK, at most 40 long. */
    public static Set<String> filterValidTags(Set<String> in) {
        Set<String> out = new LinkedHashSet<>();
        for (String tag : in) {
            if (tag != null && tag.length() <= 40 && tag.matches("^[\u4E00-\u9FA50-9a-zA-Z_-]+$")) {
                out.add(tag);
            }
        }
        return out;
    }

    /** Empty: the stand-in never registers with a push server. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void onPause(Activity activity) {
        resumed = false;
    }

    public static void onResume(Activity activity) {
        resumed = true;
    }

    public static void reportNotificationOpened(Context context, String notificationId) {
    }

    public static void setAlias(Context context, String a, TagAliasCallback callback) {
        setAliasAndTags(context, a, null, callback);
    }

    public static void setTags(Context context, Set<String> t, TagAliasCallback callback) {
        setAliasAndTags(context, null, t, callback);
    }

    /** A null alias or tag set leaves that one as it was; the callback gets code 0 (success). */
    public static void setAliasAndTags(Context context, String a, Set<String> t, TagAliasCallback callback) {
        if (a != null) {
            alias = a;
        }
        if (t != null) {
            tags = new LinkedHashSet<>(t);
        }
        // Called at once with code 0, whereas the real SDK calls back later with the push server's
        // answer.
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        builders.put(0, builder);
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        builders.put(builderId, builder);
    }

    public static void setLatestNotificationNumber(Context context, int maxNumber) {
        latestNotificationNumber = maxNumber;
    }

    public static void setPushTime(Context context, Set<Integer> days, int startHour, int endHour) {
        pushDays = days;
        pushTime = new int[]{startHour, endHour};
    }

    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        silenceTime = new int[]{startHour, startMinute, endHour, endMinute};
    }
}
