/*
 * Runs one indication-based sync over a BLE connection and returns the list of TemperatureData
 * that the data mapper stores. runOnConnection subscribes through setupNotifications, records the
 * discovered service and the byte stream in two public fields, lets SettingsWriter parse the bytes
 * into measurements, and lets ListMapper filter and save them. Those two fields are shared state.
 * SettingsWriter reads both, so the earlier steps of the same chain must set them before it runs.
 */
package app.elletix;

import android.bluetooth.BluetoothGattService;

import app.ble.protocol.BleRxFunctions;
import app.ble.steps.BaseNotifyTask;
import app.ble.steps.SetupMode;
import app.elrario.BTDevice;
import app.listener.TemperatureListener;
import app.temperature.TemperatureData;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import com.polidea.rxandroidble2.RxBleConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Reads the measurements indicated by the device and hands them to the data mapper.
 */
public final class BodyCompositionSync extends BaseNotifyTask<List<TemperatureData>> implements MeasurementSource {

    /**
     * Set by ServiceSetter during setupNotifications. SettingsWriter kind 0 throws if it is still
     * null.
     */
    public BluetoothGattService customService;

    /**
     * Set by SyncStep kind 0 before SettingsWriter kind 0 reads it.
     */
    public Observable<byte[]> bytesObservable;

    public final TemperatureListener dataMapper;

    @Override
    public final Single<List<TemperatureData>> runOnConnection(RxBleConnection connection) {
        // remembers the custom service once it has been discovered
        final class ServiceSetter extends kotlin.jvm.internal.Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                BluetoothGattService service = (BluetoothGattService) obj;
                BodyCompositionSync.this.customService = service;
                return Unit.INSTANCE;
            }

            public ServiceSetter() {
                super(1);
            }
        }
        // The map through SyncStep kind 0 stores the byte observable and passes it on unchanged,
        // so the next step finds it in bytesObservable.
        Observable bytes = setupNotifications(connection, new ServiceSetter()).map(new SyncStep(this, 0));
        SettingsWriter parseStep = new SettingsWriter(this, connection, 0);
        ObservableFlatMapSingle measurements = new ObservableFlatMapSingle<>(bytes, parseStep, false);
        ListMapper saveStep = new ListMapper(this, 0);
        // firstOrError ends the sync after the first saved list; a stream that completes empty
        // ends in an error instead.
        Single result = new ObservableFlatMapSingle<>(measurements, saveStep, false).firstOrError();
        SyncStep errorStep = new SyncStep(this, 1);
        // SyncStep kind 1 never returns a value; it always rethrows. This step therefore only
        // swaps a state-19 disconnect for ConnectionTerminatedException and never supplies a
        // fallback list.
        SingleOnErrorReturn guarded = new SingleOnErrorReturn<>(result, errorStep, null);
        BleRxFunctions finish = BleRxFunctions.TWENTY_SIX;
        return new SingleDoOnError<>(guarded, finish);
    }

    public BodyCompositionSync(TemperatureListener dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Single<List<TemperatureData>> fetchMeasurements(BTDevice device) {
        // The cast through the raw Single bridges the generic result type of handleDevice2.
        return (Single<List<TemperatureData>>) (Single) handleDevice(device);
    }

    @Override
    public final long characteristicId() {
        return 10780L;
    }

    @Override
    public final long serviceId() {
        return 6153L;
    }

    @Override
    public final SetupMode setupMode() {
        return SetupMode.INDICATION;
    }

}
