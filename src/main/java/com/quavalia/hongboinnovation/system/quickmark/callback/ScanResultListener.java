/*
 * Called by CaptureView with the decoded QR text, after it releases the camera.
 */
package com.quavalia.hongboinnovation.system.quickmark.callback;

/**
 * 扫码结果回调：result为二维码中的文字
 */
public interface ScanResultListener {

    void onResult(String result);
}
