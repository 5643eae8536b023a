/*
 * Runnable that carries three untyped values and an int selector, and in run casts them to the
 * types its case expects. Case 0 updates the ECG details presenter with the first record and a
 * status. Case 1 applies a pairing connect timeout. Every other value stores install referrer
 * extras in the Matomo preferences and finishes a broadcast's pending result. Callers must pass
 * the values in the order their case casts them, or run throws ClassCastException.
 */
package app.async.callback;

import android.content.BroadcastReceiver;
import android.content.Context;

import org.matomo.sdk.Matomo;

import app.bloodpressure4.DeviceConnectionState;
import app.device.model.DeviceType;
import app.ecg.EcgRecord;
import app.talvomex.TalvoMexEcgMeasurementStatus;



import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.utils.service.SyncService;


import logging.AppLog;

import timber.log.Timber;



import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

import org.matomo.sdk.extra.InstallReferrerReceiver;
import kotlin.collections.CollectionsKt;

// Runs one of several deferred tasks, selected by type.
public final class RunDispatcher implements Runnable {
    /**
     * Values 0 and 1 select explicit cases. Any other value runs the install referrer branch (case
     * 2, a library's internal, stands in RunDispatcherLibraryCopy).
     */
    public final int type;
    /**
     * What first, second and third hold depends on type; each case casts them differently.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        Object firstValue = this.first;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        switch (this.type) {
            case 0:
                ECGDetailsFragmentPresenter eCGDetailsFragmentPresenter = (ECGDetailsFragmentPresenter) firstValue;
                List list = (List) secondValue;
                TalvoMexEcgMeasurementStatus talvoMexEcgMeasurementStatus = (TalvoMexEcgMeasurementStatus) thirdValue;
                Intrinsics.checkNotNullParameter(eCGDetailsFragmentPresenter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$data");
                Intrinsics.checkNotNullParameter(talvoMexEcgMeasurementStatus, "$talvoMexInfo");
                // CollectionsKt.first throws NoSuchElementException on an empty list, so data must
                // hold at least one record.
                eCGDetailsFragmentPresenter.updateMeasurementResult((EcgRecord) CollectionsKt.first(list), talvoMexEcgMeasurementStatus);
                return;
            case 1:
                ABasePairingConnectFragmentPresenter pairingPresenter = (ABasePairingConnectFragmentPresenter) firstValue;
                Context context = (Context) secondValue;
                DeviceType deviceType = (DeviceType) thirdValue;
                Set<DeviceType> set = ABasePairingConnectFragmentPresenter.SUPPORTED_TYPES;
                Intrinsics.checkNotNullParameter(pairingPresenter, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                // The log records the flag's value before the decision that depends on it.
                StringBuilder logMessage = new StringBuilder("run timeoutHandler, if applyConnectTimeout : ");
                logMessage.append(pairingPresenter.pairingLogic.applyConnectTimeout);
                AppLog.logger.log(logMessage.toString());
                // The state becomes FAILURE_SEARCHING_TIMEOUT only while the timeout still
                // applies, and only when a sync had started is the device unregistered through
                // SyncService; otherwise the task does nothing beyond logging.
                if (pairingPresenter.pairingLogic.applyConnectTimeout) {
                    pairingPresenter.setConnectionState(DeviceConnectionState.FAILURE_SEARCHING_TIMEOUT);
                    if (pairingPresenter.syncStarted) {
                        SyncService.Companion launcher = SyncService.Companion;
                        SyncService.Companion.requestUnregisterDevice(context, deviceType);
                        return;
                    }
                    return;
                }
                return;
            default:
                Context receiverContext = (Context) firstValue;
                String referrerExtras = (String) secondValue;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) thirdValue;
                String tag = InstallReferrerReceiver.TAG;
                // The extras are stored under the key referrer.extras in the Matomo instance for
                // the application context, and apply writes them asynchronously.
                Matomo.getInstance(receiverContext.getApplicationContext()).preferences.edit().putString("referrer.extras", referrerExtras).apply();
                Timber.Forest appLogSink = Timber.Forest;
                appLogSink.tag(InstallReferrerReceiver.TAG);
                appLogSink.d("Stored Google Play referrer extras: %s", referrerExtras);
                // finish releases the broadcast's pending result and runs after the store and log;
                // without it the receiver's asynchronous broadcast stays open.
                pendingResult.finish();
                return;
        }
    }

    /**
     * The selector comes last in the argument list. Values are kept unchecked until run casts
     * them.
     */
    public RunDispatcher(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
