/*
 * Dialog button listener that only closes the dialog, ignoring the index and object it receives.
 */
package com.quavalia.hongboinnovation.system.http;

import com.quavalia.hongboinnovation.system.view.ActionDialog;
import com.quavalia.hongboinnovation.system.view.ButtonListener;

final class CancelClickListener implements ButtonListener {
    
    @Override
    public void onClick(ActionDialog dialog, int which, Object obj) {
        dialog.dismiss();
    }
    
}
