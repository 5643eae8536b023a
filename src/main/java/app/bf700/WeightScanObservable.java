package app.bf700;

import android.bluetooth.BluetoothGattService;

import app.ble2.BleUtilsKt;

import app.ble.steps.ResponseMapper;

import app.ble.steps.ResultMapper;

import app.ble.steps.ClosedEventLogger;

import app.ble.protocol.BleRxFunctions;

import app.ble.protocol.DeviceStepFunction;

import app.ble.protocol.ModelStepFunction;

import app.dashboard.chart.DeviceTypeListener;

import com.polidea.rxandroidble2.RxBleConnection;

import app.protocol.CoroutineUtils;

import app.tasks.TaskDispatcher;

import app.weight.WeightMeasurement;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import java.util.List;

import java.util.concurrent.TimeUnit;

import mv.c1_2;

public final class WeightScanObservable  extends BaseRealm<List<? extends cv.c_2>> {
    public MeasurementDataReceiver weightStep;
    public DeviceTypeListener gattConnection;
    public final HashMap<String, WeightMeasurement> listenersByAddress = new HashMap<>();

    @Override
    public final av.q_2<List<cv.c_2>> createSubscriptions(final RxBleConnection connection, final BluetoothGattService weightGatt) {
        Intrinsics.checkNotNullParameter(weightGatt, "weightGatt");

        // Notifications on short UUID 0xFFE1.
        final av.j_2 weightValues = BleUtilsKt.setupNotificationByShortUuid(connection, weightGatt, 65505L, false);
        // Built only on the first call. Later subscriptions reuse it with the first call's gatt,
        // connection, seriesType and listener.
        if (weightStep == null) {
            weightStep = new MeasurementDataReceiver(weightGatt, connection, seriesType, listener);
        }

        // The whole chain is wrapped as a single-element list.
        return av.q_2.q(CoroutineUtils.singletonList(new mv.q_2<>(new mv.w_2<>(new c1_2<>(weightValues.v(new ResponseMapper(this, 28)).W(1000L, TimeUnit.MILLISECONDS), ResultMapper.INSTANCE), new TaskDispatcher(this, 11)), fv.a_2.d, ClosedEventLogger.BF600_CLOSED)
                .q(BleRxFunctions.INSTANCE)
                .Q(DeviceStepFunction.INSTANCE, ModelStepFunction.INSTANCE)));

    }
}
