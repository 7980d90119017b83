/*
 * Starts activities from a Context: plainly, with a Bundle, with one int extra under a key, for a
 * result, or as the dialer with a number filled in.
 */
package com.quavalia.hongboinnovation.system.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * 页面跳转工具
 */
public class IntentUtils {

    public static void gotoActivity(Context context, Class<?> target) {
        context.startActivity(new Intent(context, target));
    }

    /**
     * 跳转并携带Bundle
     */
    public static void gotoActivity(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转并以key携带一个int值
     */
    public static void gotoActivity(Context context, Class<?> target, int value, String key) {
        Intent intent = new Intent(context, target);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /**
     * 带返回结果的跳转，以key携带一个int值
     */
    public static void gotoActivityForResult(Context context, Class<?> target, int requestCode, int value, String key) {
        // context must be an Activity, because it is cast for startActivityForResult; requestCode
        // comes back in that activity's onActivityResult.
        Intent intent = new Intent(context, target);
        intent.putExtra(key, value);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 打开拨号界面
     */
    public static void gotoPhoneActivity(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
