/*
 * Closes the dialog on any click; the button index and the attached object are not read.
 */
package com.quavalia.hongboinnovation.system.http;

import com.quavalia.hongboinnovation.system.view.ActionDialog;
import com.quavalia.hongboinnovation.system.view.ButtonListener;

final class DismissClickListener implements ButtonListener {
    
    @Override
    public void onClick(ActionDialog dialog, int which, Object obj) {
        dialog.dismiss();
    }
    
}
