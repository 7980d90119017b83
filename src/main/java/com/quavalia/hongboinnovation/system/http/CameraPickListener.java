/*
 * Turns a choice in an image-source dialog into an activity launch whose result comes back to the
 * hosting Activity under a fixed request code. The dialog is closed after every click.
 */
package com.quavalia.hongboinnovation.system.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.quavalia.hongboinnovation.system.view.ActionDialog;
import com.quavalia.hongboinnovation.system.view.ButtonListener;

/**
 * Dialog listener: index 1 picks from the gallery with request code 34, index 0 opens the camera
 * with request code 10.
 */
final class CameraPickListener implements ButtonListener {
    
    final Context context;
    
    CameraPickListener(Context context) {
        this.context = context;
    }
    
    @Override
    public void onClick(ActionDialog dialog, int which, Object obj) {
        // Both cases cast the context to Activity, so the context given here must be an Activity
        // or the click throws ClassCastException.
        switch (which) {
            case 1:
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                ((Activity) context).startActivityForResult(intent, 34);
                break;
            
            case 0:
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ((Activity) context).startActivityForResult(captureIntent, 10);
                break;
        }
        // Dismissal runs for every index, including any other than 0 or 1, which starts nothing.
        dialog.dismiss();
    }
    
}
