package app.ble.scan;

import app.btsearch.BtSearchFilter;
import app.btsearch.BtSearchResult;
import app.context.ClientFactory;
import app.device.source.DataSourceProvider;
import app.di.RxBleClient;
import app.listeners.StringListener;
import app.measurement2.MeasurementSource;
import app.result2.Result;
import app.tasks.TaskDispatcher;
import blescan.ScanResult;
import blescan.ScanSettings;
import compose.text.selection.ChartStyler;
import dispatch.DialogHelper;
import disposables.DisposableHolder;
import events.EventFlow;
import events.MutableEventFlow;
import events.PairingFirstMeasurementFragment;
import events.PregnancyEvents;
import events.PregnancyEventsFlow;
import helpers.TimeProvider;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import logging.AppLog;
import operators.ObservableZip;
import runtime.Intrinsics;
import rx.Observable;
import scopes.CoroutineScope;

/**
 * MeasurementSource backed by RxBleClient. Scan results are filtered and mapped to FoundBtDevice.
 */
public final class RxBleScanner implements MeasurementSource {

    public final RxBleClient rxBleClient;

    public final StringListener stringListener;

    public PregnancyEventsFlow scanEventsFlow;

    public PregnancyEventsFlow resultEventsFlow;

    public ArrayList subscriptions;

    public final PregnancyEvents scanEvents;

    public final PregnancyEvents resultEvents;

    public final CoroutineScope scope;

    public RxBleScanner(RxBleClient rxBleClient, DataSourceProvider dataSourceProvider, StringListener stringListener) {
        this.rxBleClient = rxBleClient;
        this.stringListener = stringListener;
        this.subscriptions = new ArrayList();
        // Scan and result events get separate flows built the same way, so events on one never
        // show up on the other.
        MutableEventFlow mutableScanFlow = PairingFirstMeasurementFragment.create(0, 0, null, 7);
        this.scanEvents = (PregnancyEvents) mutableScanFlow;
        this.scanEventsFlow = (PregnancyEventsFlow) TimeProvider.toGoals(mutableScanFlow);
        MutableEventFlow mutableResultFlow = PairingFirstMeasurementFragment.create(0, 0, null, 7);
        this.resultEvents = (PregnancyEvents) mutableResultFlow;
        this.resultEventsFlow = (PregnancyEventsFlow) TimeProvider.toGoals(mutableResultFlow);
        this.scope = (CoroutineScope) ChartStyler.createScope(ClientFactory.Builder.Impl.create(dataSourceProvider.getSource(), DialogHelper.getDefaultDispatcher()));
    }

    @Override // app.measurement2.MeasurementSource
    public final void startScan(BtSearchFilter btSearchFilter, long timeout) {
        Intrinsics.checkNotNullParameter(btSearchFilter, "filter");
        AppLog.INSTANCE.log("rxBleClient startDeviceSearch");
        // timeout ends the scan with TimeoutException when no result arrives for 60 seconds.
        Observable<ScanResult> observableTimeout = this.rxBleClient.scanBleDevices(new ScanSettings(0, 0L, 1, 3, true)).timeout(60L, TimeUnit.SECONDS);
        // Devices without a name or with an unknown model map to null in SCAN_RESULT_TO_DEVICE.
        DisposableHolder subscription = new ObservableZip(observableTimeout, new TaskDispatcher(btSearchFilter, 1)).map(ScanResultStep.SCAN_RESULT_TO_DEVICE).subscribe(new MultiCaseCallback(this, 0), new TaskDispatcher(this, 2));
        // Every call adds one subscription. Repeated calls run concurrent scans until stop is
        // called.
        this.subscriptions.add(subscription);
    }

    @Override // app.measurement2.MeasurementSource
    public final void stop() {
        for (DisposableHolder disposableHolder : (ArrayList<DisposableHolder>) this.subscriptions) {
            // Already finished subscriptions are skipped. Entries stay in the list after disposal.
            if (!disposableHolder.isDisposed()) {
                disposableHolder.dispose();
            }
        }
    }

    @Override // app.measurement2.MeasurementSource
    public final EventFlow<Result<BtSearchResult>> getResults() {
        return this.resultEventsFlow;
    }
}
