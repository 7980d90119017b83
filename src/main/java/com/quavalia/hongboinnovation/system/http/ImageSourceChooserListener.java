package com.quavalia.hongboinnovation.system.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.quavalia.hongboinnovation.system.view.ActionDialog;
import com.quavalia.hongboinnovation.system.view.ButtonListener;

/**
 * Dialog listener: index 0 (the camera item) opens the camera, index 1 (the local item) opens
 * targetClass for picking up to maxCount images.
 */
final class ImageSourceChooserListener implements ButtonListener {
    
    final Context context;
    
    final Class   targetClass;
    
    final int     maxCount;
    
    ImageSourceChooserListener(Context context, Class targetClass, int maxCount) {
        this.context = context;
        this.targetClass = targetClass;
        this.maxCount = maxCount;
    }
    
    @Override
    public void onClick(ActionDialog dialog, int which, Object obj) {
        switch (which) {
            case 1:
                // Request code 11 with maxCount passed under the "max_counts" extra; the result
                // arrives in the context's onActivityResult.
                IntentUtils.gotoActivityForResult(context, targetClass, 11, maxCount, "max_counts");
                break;
            
            case 0:
                // No output location is put on the intent, so the camera returns its own default
                // result.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ((Activity) context).startActivityForResult(intent, 10);
                break;
        }
        // The dialog is dismissed for any index, including ones with no action.
        dialog.dismiss();
    }
    
}
