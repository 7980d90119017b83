/*
 * Stand-in for the push service's client SDK, which no reachable registry serves: the members
 * JPushUtils calls. It keeps what it is told and sends nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder extends BasicPushNotificationBuilder {
    public int layoutIconDrawable;
    public String developerArg0;
    public final int layout, icon, title, text;

    public CustomPushNotificationBuilder(Context context, int layout, int icon, int title, int text) {
        super(context);
        this.layout = layout;
        this.icon = icon;
        this.title = title;
        this.text = text;
    }
}
