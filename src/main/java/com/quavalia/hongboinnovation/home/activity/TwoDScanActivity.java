/*
 * Runs the camera capture view and, when a code is decoded, broadcasts its text to this app's own
 * receivers. It then opens ScanCourseInfoActivity with that text as the course id and closes
 * itself. The capture view is paused and resumed along with the activity lifecycle. A refused or
 * empty camera-permission reply also closes the page.
 */
package com.quavalia.hongboinnovation.home.activity;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.quickmark.callback.ScanResultListener;
import com.quavalia.hongboinnovation.system.quickmark.view.CaptureView;

public class TwoDScanActivity extends BaseActivity implements ScanResultListener {
    private CaptureView captureView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initViews() {
        captureView = (CaptureView) findViewById(R.id.custom_capture_view);
        captureView.setOnScanResult(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        captureView.pause();
    }

    @Override
    public void onResult(String result) {
        // setPackage limits the broadcast to receivers in this app's package.
        sendBroadcast(new Intent("broad_scan_result_notify").putExtra(getString(R.string.two_d_data), result).setPackage(getPackageName()));
        Intent start = new Intent(this, ScanCourseInfoActivity.class);
        start.putExtra(getString(R.string.intent_course_id), result);
        startActivity(start);
        finish();
    }

    /** 相机权限被拒绝时离开扫码页 */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, counts as refused.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureView.resume();
    }

}
