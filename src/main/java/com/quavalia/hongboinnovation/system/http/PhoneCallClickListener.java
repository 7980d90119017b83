/*
 * Dialog button listener that, for whichever button is clicked, asks IntentUtils to open the phone
 * activity for the stored number using the stored context. It then closes the dialog.
 */
package com.quavalia.hongboinnovation.system.http;

import android.content.Context;

import com.quavalia.hongboinnovation.system.view.ActionDialog;
import com.quavalia.hongboinnovation.system.view.ButtonListener;

final class PhoneCallClickListener implements ButtonListener {
    
    final Context context;
    
    final String  phoneNumber;
    
    PhoneCallClickListener(Context context, String phoneNumber) {
        this.context = context;
        this.phoneNumber = phoneNumber;
    }
    
    @Override
    public void onClick(ActionDialog dialog, int which, Object obj) {
        IntentUtils.gotoPhoneActivity(context, phoneNumber);
        dialog.dismiss();
    }
    
}
