/*
 * Sends a message with just a what code, or with both what and obj in a message taken from the
 * handler's pool.
 */
package com.quavalia.hongboinnovation.system.http;

import android.os.Handler;
import android.os.Message;

/**
 * Handler消息发送工具
 */
public class HandlerUtils {

    public static void sendMessage(Handler handler, int what) {
        handler.sendEmptyMessage(what);
    }

    public static void sendMessage(Handler handler, int what, Object obj) {
        Message message = handler.obtainMessage(what, obj);
        handler.sendMessage(message);
    }
}
