package com.quavalia.hongboinnovation.system.http;

import android.content.Context;
import android.widget.Toast;

/**
 * Two styles: show() makes a new Toast each call, while showToast variants reuse one shared static
 * Toast so messages replace each other.
 */
public class ToastUtils {
    
    private static Toast toast;
    
    /**
     * 根据 字符资源 显示Toast,时间短的
     * @param context
     * @param resId 字符资源
     */
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * 根据 String 显示Toast,时间短的
     * @param context
     * @param str String
     */
    public static void show(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
    
    /**
     *  显示长时间的Toast
     * @param str 提示语句
     */
    public static void showLongToast(Context context, String str) {
        showToast(context, str, Toast.LENGTH_LONG);
    }
    
    /**
     *  显示长时间的Toast 自自定义位置
     * @param str 提示语句
     */
    public static void showLongToast(Context context, String str, int gravity, int xOffset, int yOffset) {
        showToastAtLocation(context, str, Toast.LENGTH_LONG, gravity, xOffset, yOffset);
    }
    
    /**
     *  显示短时间的Toast
     * @param str
     */
    public static void showShortToast(Context context, String str) {
        showToast(context, str, Toast.LENGTH_SHORT);
    }
    
    /**
     *  显示短时间的Toast 自定义位置
     * @param str 提示语句
     */
    public static void showShortToast(Context context, String str, int gravity, int xOffset, int yOffset) {
        showToastAtLocation(context, str, Toast.LENGTH_SHORT, gravity, xOffset, yOffset);
    }
    
    /**
     *  显示Toast
     * @param str 提示语句
     * @param length 显示的时间
     */
    public static void showToast(Context context, String str, int length) {
        if (toast == null) {
            // The shared Toast lives on, so it is made with the application context, not an
            // Activity; later calls change its text and duration.
            toast = Toast.makeText(context.getApplicationContext(), str, length);
        } else {
            toast.setText(str);
            toast.setDuration(length);
        }
        toast.show();
    }
    
    /**
     *  自定义位置  显示Toast
     * @param str 提示语句
     * @param length 显示的时间
     */
    public static void showToastAtLocation(Context context, String str, int length, int gravity, int xOffset,
                                           int yOffset) {
        // Shares the same static Toast as showToast, so the gravity set here stays for later
        // showToast calls too.
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), str, length);
        } else {
            toast.setText(str);
            toast.setDuration(length);
        }
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
    
}
