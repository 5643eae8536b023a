/*
 * Enables notifications on short characteristic id 65505 of the given custom service, then
 * completes with true on the first response that IndexReadPredicate accepts. One ServiceState,
 * built from the service, the connection and the inherited protocolType, is shared by
 * IndexReadFunction and IndexReadPredicate so that both work on the same exchange.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import java.util.List;

import com.polidea.rxandroidble2.RxBleConnection;
import app.ble2.BleUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ble.steps.ResultMapper;
import app.bf700.ServiceState;
import app.bf700.ServiceStep;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFilter;

public final class MeasurementIndexReadOperation extends ServiceStep<Boolean> {

    /**
     * Not assigned in this class, so it stays null until other code fills it.
     */
    public List<Integer> unknownMeasurementIndexes;

    /**
     * Throws UninitializedPropertyAccessException while the list is still null.
     */
    public final List<Integer> getUnknownMeasurementIndexes() {
        List<Integer> indexes = this.unknownMeasurementIndexes;
        if (indexes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indexOfUnknownMeasurementList");
            throw null;
        }
        return indexes;
    }

    @Override
    public final Single<Boolean> runService(RxBleConnection connection, BluetoothGattService customService) {
        Intrinsics.checkNotNullParameter(customService, "customService");
        final ServiceState state = new ServiceState(customService, connection, protocolType);
        Observable upstream = BleUtilsKt.setupNotificationByShortUuid(connection, customService, 65505L, false)
                .flatMap(new IndexReadFunction(this, state, 0));
        IndexReadPredicate predicate = new IndexReadPredicate(this, state, 0);
        // firstOrError ends the Single after the first accepted item. It fails the Single with
        // NoSuchElementException if the stream completes without one.
        return new ObservableFilter<>(upstream, predicate).map(ResultMapper.RESPONSE_TO_TRUE).firstOrError();
    }
}
