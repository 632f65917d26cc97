/*
 * Restarts AutoUploadFileService on each broadcast it receives, which includes the ones that
 * service sends when it is destroyed.
 */
package com.misalio.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MediaScannerBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, AutoUploadFileService.class).putExtra("KEY_NEW_IMAGE", ""));
    }
}
