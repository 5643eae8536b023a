/*
 * Runs a Bluetooth LE scan through RxAndroidBle and exposes the outcome to MeasurementSource
 * callers as a Kotlin SharedFlow. startSearch subscribes to the scan and keeps only advertisements
 * that pass a predicate built from the filter and that map to a known device model. Each device
 * and any error go to callbacks created with this scanner, and the subscription's Disposable is
 * stored in subscriptions. stop disposes those subscriptions, and getResults returns the read-only
 * view of resultEvents.
 */
package app.ble.scan;

import app.btsearch.BtSearchFilter;
import app.btsearch.BtSearchResult;
import app.device.source.DataSourceProvider;
import com.polidea.rxandroidble2.RxBleClient;
import app.listeners.StringListener;
import app.measurement2.MeasurementSource;
import app.result2.Result;
import app.tasks.TaskDispatcher;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import logging.AppLog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class RxBleScanner implements MeasurementSource {

    public final RxBleClient rxBleClient;

    public final StringListener stringListener;

    public SharedFlow scanEventsFlow;

    public SharedFlow resultEventsFlow;

    public ArrayList subscriptions;

    public final MutableSharedFlow scanEvents;

    public final MutableSharedFlow resultEvents;

    public final CoroutineScope scope;

    public RxBleScanner(RxBleClient rxBleClient, DataSourceProvider dataSourceProvider, StringListener stringListener) {
        this.rxBleClient = rxBleClient;
        this.stringListener = stringListener;
        this.subscriptions = new ArrayList();
        // Zero replay and zero extra buffer with SUSPEND mean an emit suspends until every current
        // collector has taken the value. A collector that subscribes later sees only values
        // emitted after it joined, and a value emitted with no collectors is dropped.
        MutableSharedFlow mutableScanFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.scanEvents = (MutableSharedFlow) mutableScanFlow;
        this.scanEventsFlow = (SharedFlow) FlowKt.asSharedFlow(mutableScanFlow);
        MutableSharedFlow mutableResultFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.resultEvents = (MutableSharedFlow) mutableResultFlow;
        this.resultEventsFlow = (SharedFlow) FlowKt.asSharedFlow(mutableResultFlow);
        // SupervisorJob stops one failed child coroutine from cancelling the scope or its other
        // children; the rest of the context comes from dataSourceProvider.
        this.scope = (CoroutineScope) CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(dataSourceProvider.getSource(), SupervisorKt.SupervisorJob(null)));
    }

    @Override // app.measurement2.MeasurementSource
    public final void startSearch(BtSearchFilter btSearchFilter, long timeout) {
        Intrinsics.checkNotNullParameter(btSearchFilter, "filter");
        AppLog.logger.log("rxBleClient startDeviceSearch");
        // The timeout covers the wait before each scan result, the first one included. Sixty
        // seconds without a result ends the stream with a TimeoutException, which reaches the
        // error callback passed to subscribe.
        Observable<ScanResult> observableTimeout = this.rxBleClient.scanBleDevices(new ScanSettings.Builder().setScanMode(0).setCallbackType(1).setShouldCheckLocationServicesState(true).build()).timeout(60L, TimeUnit.SECONDS);
        // SCAN_RESULT_TO_DEVICE returns null for unnamed or unrecognised devices. flatMap turns
        // that null into an empty Observable, because RxJava does not allow null items.
        Disposable subscription = new ObservableFilter(observableTimeout, new TaskDispatcher(btSearchFilter, 1)).flatMap(scanResult -> {
            Object device = ScanResultStep.SCAN_RESULT_TO_DEVICE.apply((ScanResult) scanResult);
            return device == null ? Observable.empty() : Observable.just(device);
        }).subscribe(new MultiCaseCallback(this, 0), new TaskDispatcher(this, 2));
        // Stored so that stop can dispose it; each call to startSearch adds its own entry.
        this.subscriptions.add(subscription);
    }

    @Override // app.measurement2.MeasurementSource
    public final void stop() {
        // Entries stay in the list after disposal, so the isDisposed check skips subscriptions
        // already ended by an earlier stop or by their own completion or error.
        for (Disposable disposableHolder : (ArrayList<Disposable>) this.subscriptions) {
            if (!disposableHolder.isDisposed()) {
                disposableHolder.dispose();
            }
        }
    }

    @Override // app.measurement2.MeasurementSource
    public final SharedFlow<Result<BtSearchResult>> getResults() {
        return this.resultEventsFlow;
    }
}
