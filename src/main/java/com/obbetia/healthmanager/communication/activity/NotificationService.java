/*
 * Listens for posted notifications and maps the posting package to a MessagingApp, dropping any
 * package not in the table. It then reads the notification's title and text and sends them to each
 * connected tracker of four supported device types. A tracker is skipped when its type is the one
 * pairingLogic has selected, when bluetoothLogic lists it as in progress, when it has no info, or
 * when a second connection check fails. The four public fields must be set before a notification
 * from a mapped app arrives with a connected device; each is read only inside the device loop, and
 * reading one that is unset throws.
 */
package com.obbetia.healthmanager.communication.activity;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

import app.device.model.DeviceType;

import app.elrario.BTDevice;

import app.protocol.CoroutineUtils;

import app.pairing2.PairingHelper;

import app.handlers.CallbackAdapter;

import app.ble.steps.SwitchFunction;

import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.PairingProcess;

import app.timeline.ActivityDataMerger;
import app.timeline.ActivitySyncRepo;
import app.timeline.ActivitySyncRepoProvider;
import app.timeline.HiltNotificationListenerBase;
import app.timeline.MessagingApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Forwards notifications of supported messaging apps to connected activity trackers.
 */
public final class NotificationService extends HiltNotificationListenerBase
{
    /**
     * Supplies connected devices, the in-progress set and the connection check; always read
     * through getBluetoothLogic, which throws when this is unset.
     */
    public DeviceSyncManager bluetoothLogic;

    /**
     * Its selectedDevice names a device type whose trackers receive no notifications.
     */
    public PairingProcess pairingLogic;

    /**
     * Only checked to be set before each send; when null, the loop stops with an exception before
     * anything is sent.
     */
    public ActivityDataMerger activityDataSaver;

    public static final int DEFAULT_FLAG = 0x0;

    /**
     * Hands out the ActivitySyncRepo that sends to a given device, through repoFor.
     */
    public ActivitySyncRepoProvider activityTrackerSyncRepoProvider;


    @Override
    public final void onNotificationPosted(StatusBarNotification statusBarNotification) {
        super.onNotificationPosted(statusBarNotification);

        // A null notification yields a null package name, which ends in the early return below.
        String sbnPackageName = statusBarNotification != null ? statusBarNotification.getPackageName() : null;

        MessagingApp provider;
        if (sbnPackageName != null)
        {
            // Lite and business variants map to the same app as the main package, e.g.
            // "com.whatsapp.w4b" gives WHATSAPP and "com.facebook.mlite" gives FACEBOOK_MESSENGER.
            // Any other package yields null.
            switch(sbnPackageName)
            {
                case "com.whatsapp":
                    provider = MessagingApp.WHATSAPP;
                    break;
                case "com.facebook.katana":
                    provider = MessagingApp.FACEBOOK;
                    break;
                case "com.facebook.orca":
                    provider = MessagingApp.FACEBOOK_MESSENGER;
                    break;
                case "com.instagram.android":
                    provider = MessagingApp.INSTAGRAM;
                    break;
                case "com.twitter.android":
                    provider = MessagingApp.TWITTER;
                    break;
                case "com.linkedin.android":
                    provider = MessagingApp.LINKEDIN;
                    break;
                case "com.tencent.mobileqq":
                    provider = MessagingApp.QQ;
                    break;
                case "com.tencent.mm":
                    provider = MessagingApp.WE_CHAT;
                    break;
                case "com.facebook.mlite":
                    provider = MessagingApp.FACEBOOK_MESSENGER;
                    break;
                case "com.twitter.android.lite":
                    provider = MessagingApp.TWITTER;
                    break;
                case "com.skype.raider":
                    provider = MessagingApp.SKYPE;
                    break;
                case "com.facebook.lite":
                    provider = MessagingApp.FACEBOOK;
                    break;
                case "com.whatsapp.w4b":
                    provider = MessagingApp.WHATSAPP;
                    break;
                default:
                    provider = null;
                    break;
            }
        } else {
            provider = null;
        }

        if (provider == null)
        {
            return;
        }

        // A notification without a Notification object or without extras is dropped with nothing
        // sent.
        if (statusBarNotification != null) {
            Notification notification = statusBarNotification.getNotification();
            if (notification != null) {

                Bundle extras = notification.extras;
                if (extras != null) {
                    // "android.title" and "android.text" are the standard Notification extra keys;
                    // either value may be null and is replaced later.
                    CharSequence charSequenceTitle = extras.getCharSequence("android.title");
                    CharSequence charSequenceText = extras.getCharSequence("android.text");

                    Objects.toString(charSequenceTitle);
                    Objects.toString(charSequenceText);
                    provider.toString();

                    DeviceSyncManager deviceSyncManager = getBluetoothLogic();
                    // Only these four types are queried, so a connected tracker of any other type
                    // never gets notifications.
                    DeviceType[] supportedDevices = {DeviceType.AS87, DeviceType.AS97, DeviceType.AS98, DeviceType.AS99};
                    Iterable devices = CoroutineUtils.setOf(supportedDevices);
                    List connectedDevices = new ArrayList();
                    for (DeviceType contentType : (Iterable<DeviceType>) devices) {
                        // Types with no connected device are left out, so connectedDevices holds
                        // only non-null devices. When it is empty, the loop below never runs and
                        // none of the other fields is checked.
                        BTDevice btDevice = deviceSyncManager.getConnectedDevice(contentType, null, false);
                        if (btDevice != null) {
                            connectedDevices.add(btDevice);
                        }
                    }

                    for (Object element : ((Iterable) connectedDevices)) {
                        BTDevice connectedDevice = (BTDevice) element;
                        PairingProcess pairingLogic = this.pairingLogic;
                        // Checked on each device, so an unset pairingLogic throws on the first
                        // connected tracker.
                        if (pairingLogic == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pairingLogic");
                            throw null;
                        }
                        boolean isPairingType = false;
                        // The device's type is compared with pairingLogic.selectedDevice; a match
                        // marks the device to be skipped.
                        if (pairingLogic.selectedDevice == connectedDevice.deviceType()) {
                            isPairingType = true;
                        }

                        boolean isInProgress = false;
                        // A non-null result from findByHash over inProgressDevices means the
                        // tracker's type is busy.
                        DeviceSyncManager progressLogic = getBluetoothLogic();
                        DeviceType deviceType = connectedDevice.deviceType();
                        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                        if (PairingHelper.findByHash(progressLogic.inProgressDevices, deviceType) != null) {
                            isInProgress = true;

                        }
                        // Devices of the type being paired or already in progress are skipped.
                        if (isInProgress) {
                            continue;

                        }

                        if (isPairingType) {
                            continue;

                        }

                        // A tracker without info is skipped with no send.
                        if (connectedDevice.info != null) {

                            DeviceSyncManager connectionLogic = getBluetoothLogic();
                            Context context = getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                            DeviceType connectedType = connectedDevice.deviceType();
                            // A second check with the application context; being returned by
                            // getConnectedDevice earlier does not replace it.
                            if (connectionLogic.isDeviceConnected(context, connectedType)) {

                                BTDevice device = connectedDevice;
                                Objects.toString(device.syncState.getValue());
                                Objects.toString(device.info);

                                ActivitySyncRepoProvider activityTrackerSyncRepoProvider = this.activityTrackerSyncRepoProvider;
                                if (activityTrackerSyncRepoProvider == null)
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityTrackerSyncRepoProvider");
                                    throw null;
                                }
                                // The repo is chosen per device, so each tracker may be served by
                                // a different repo.
                                ActivitySyncRepo activitySyncRepo = activityTrackerSyncRepoProvider.repoFor(connectedDevice);

                                if (this.activityDataSaver == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityDataSaver");
                                    throw null;
                                }

                                Intrinsics.checkNotNullParameter(activitySyncRepo, "activitySyncRepo");

                                // Missing title or text become "", e.g. a notification titled
                                // "Hello" with no text is sent as ("Hello", "").
                                if (charSequenceTitle == null) {
                                    charSequenceTitle = "";
                                }
                                String notificationTitle = charSequenceTitle.toString();
                                if (charSequenceText == null) {
                                    charSequenceText = "";
                                }
                                String notificationText = charSequenceText.toString();

                                Intrinsics.checkNotNullParameter(notificationTitle, "title");
                                Intrinsics.checkNotNullParameter(notificationText, "text");

                                // Sends the mapped app, title and text for this device and returns
                                // a Single.
                                Single sendNotification = activitySyncRepo.sendNotification(connectedDevice, provider, notificationTitle, notificationText);
                                SwitchFunction handler = SwitchFunction.logNotificationFlag;

                                CallbackAdapter callbackAdapter = CallbackAdapter.callback;


                                Objects.requireNonNull(sendNotification);

                                // Subscribes at once: ConsumerSingleObserver passes success to
                                // logNotificationFlag and errors to CallbackAdapter.callback. The
                                // returned disposable is not kept, so the send cannot be cancelled
                                // from here.
                                sendNotification.subscribe(new ConsumerSingleObserver<>(handler, callbackAdapter));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the field, or throws an UninitializedPropertyAccessException naming "bluetoothLogic"
     * when it is unset.
     */
    public final DeviceSyncManager getBluetoothLogic() {
        DeviceSyncManager deviceSyncManager = this.bluetoothLogic;
        if (deviceSyncManager != null) {
            return deviceSyncManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bluetoothLogic");
        throw null;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A null intent is rejected with an exception before the call is delegated.
        Intrinsics.checkNotNullParameter(intent, "intent");
        return super.onBind(intent);
    }
}
