/*
 * Stand-in for the push service's client SDK, which no reachable registry serves: the members
 * JPushUtils calls. It keeps what it is told and sends nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
