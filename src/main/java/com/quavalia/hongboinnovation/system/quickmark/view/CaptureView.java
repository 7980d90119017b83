/*
 * Shows a camera preview on its surface and decodes each preview frame as a QR code with ZXing.
 * Preview starts only once a camera is open and the surface is ready, whichever happens second:
 * resume opens the camera, and surfaceChanged marks the surface ready. The first successful decode
 * releases the camera through pause and passes the text to the listener, so scanning stops until
 * resume runs again.
 */
package com.quavalia.hongboinnovation.system.quickmark.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavalia.hongboinnovation.system.quickmark.callback.ScanResultListener;

import java.io.IOException;

/**
 * 二维码扫描：显示相机预览，用ZXing解码预览帧，解出的文字交给ScanResultListener；
 * 页面onResume时调用resume()打开相机，onPause时调用pause()释放相机
 */
public class CaptureView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final QRCodeReader reader = new QRCodeReader();

    private Camera camera;

    /** 预览界面已就绪 */
    private boolean hasSurface;

    /** 已申请过相机权限 */
    private boolean permissionAsked;

    private ScanResultListener listener;

    public CaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setOnScanResult(ScanResultListener listener) {
        this.listener = listener;
    }

    /**
     * 打开相机（没有相机权限时只申请一次，结果交给页面的onRequestPermissionsResult，授权后页面再次onResume），预览界面已就绪时开始预览
     */
    public void resume() {
        if (Build.VERSION.SDK_INT >= 23 && getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionAsked) {
                permissionAsked = true;
                ((Activity) getContext()).requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
            }
            return;
        }
        // A second resume while the camera is open does nothing.
        if (camera == null) {
            camera = Camera.open();
            if (hasSurface) {
                startPreview();
            }
        }
    }

    /**
     * 停止预览并释放相机
     */
    public void pause() {
        if (camera != null) {
            // The callback is cleared before release, so no frame arrives for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        // Stopping first lets a later surfaceChanged restart preview on a camera that is already
        // previewing.
        camera.stopPreview();
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Rotates only the displayed preview to portrait; the frames passed to onPreviewFrame keep
        // the camera's own orientation.
        camera.setDisplayOrientation(90);
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        hasSurface = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * 解码一帧预览（NV21，前width*height字节为亮度）；解出后释放相机并回调结果
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Uses the luminance plane of the whole frame, with no crop and no horizontal flip.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false);
        try {
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            pause();
            // listener is called without a null check, so setOnScanResult must run before scanning
            // starts.
            listener.onResult(text);
        } catch (ReaderException e) {
            // 此帧中没有可读的二维码，等下一帧
        }
    }
}
