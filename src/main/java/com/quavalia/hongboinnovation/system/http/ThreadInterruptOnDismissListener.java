/*
 * Interrupts the stored thread when the dialog is dismissed, so work bound to the dialog is asked
 * to stop. A null thread is skipped.
 */
package com.quavalia.hongboinnovation.system.http;

import android.content.DialogInterface;

final class ThreadInterruptOnDismissListener implements DialogInterface.OnDismissListener {
    
    final Thread thread;
    
    ThreadInterruptOnDismissListener(Thread thread) {
        this.thread = thread;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (thread != null) {
            thread.interrupt();
        }
    }
    
}
