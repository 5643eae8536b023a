/*
 * Restarts RestartService once the device has finished booting. Every broadcast is logged with its
 * action, and only the BOOT_COMPLETED action starts the service.
 */
package com.obbetia.healthmanager.logic.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Objects;

import logging.AppLog;

public final class RestartReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        AppLog.logger.log("RestartReceiver onReceive, " + intent.getAction());
        if (Objects.equals(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            AppLog.logger.log("startForegroundService RestartService");
            Intent intent2 = new Intent(context, RestartService.class);
            // On API 26 and above, a service started from the background must be started with
            // startForegroundService. Older versions use plain startService.
            if (Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent2);
            } else {
                context.startService(intent2);
            }
        }
    }
}
