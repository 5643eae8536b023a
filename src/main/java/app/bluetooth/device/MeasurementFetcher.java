/*
 * Collects raw measurement packets that a scale pushes over BLE indications and groups them by
 * data kind until the stream goes quiet. startIndications subscribes one indication per
 * characteristic through prepareIndication: weight always, body when its service exists, three
 * analysis streams for some device types and a heart-rate stream for others. Each subscription's
 * Disposable goes into subscriptions. Every packet passes through appendData, which appends it to
 * pendingData, marks the device as transferring and restarts a 5 s timer on the main looper.
 * devices holds WeightMeasurement records by id; setListener reads it, removeDevices prunes it,
 * and disposeSubscriptions stops the streams.
 */
package app.bluetooth.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import app.ble.protocol.BleRxFunctions;
import app.ble.protocol.DeviceStepFunction;
import app.ble.scan.MultiCaseCallback;
import app.ble.scan.ScanResultStep;
import app.ble.steps.ActionDispatcher;
import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction;
import app.ble.steps.LogMessageRunnable;
import app.ble.sync.ResultMapper;
import app.bloodpressure4.DeviceConnectionState;
import app.bodyscale.MeasurementDataType;
import app.elrario.BTDevice;
import app.dashboard.chart.DeviceTypeListener;
import app.device.model.DeviceType;
import app.ui.indication.DispatchRunnable;
import app.weight.WeightMeasurement;
import app.ble2.BleUtilsKt;
import meltato.DeviceTypeChecks;
import com.polidea.rxandroidble2.RxBleConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.subjects.BehaviorSubject;

public final class MeasurementFetcher extends BaseDeviceTask<Boolean> {
  /**
   * Holds the Disposables of the indication subscriptions opened by prepareIndication;
   * disposeSubscriptions disposes them but does not empty the list.
   */
  public final ArrayList subscriptions = new ArrayList();
  /**
   * Holds WeightMeasurement records keyed by their id string; removeDevices deletes by that id,
   * and a non-empty map makes setListener notify a new listener at once.
   */
  public final HashMap<String, WeightMeasurement> devices = new HashMap();
  /**
   * Holds raw packets per data kind, in arrival order; appendData adds to them and creates a
   * kind's list on its first packet.
   */
  public final HashMap<MeasurementDataType, List<byte[]>> pendingData = new HashMap();
  public DeviceTypeListener callback;
  public boolean subscribed;
  /**
   * Carries the quiet-period timer from appendData; because it is bound to the main looper, the
   * posted DispatchRunnable runs on the main thread.
   */
  public Handler timeoutHandler = new Handler(Looper.getMainLooper());
  public Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Called by each indication listener with one packet. removeCallbacksAndMessages(null) clears
   * everything pending on timeoutHandler before reposting, so the DispatchRunnable fires only
   * after no packet of any kind has arrived for 5 s. For example, packets at 0 s, 2 s and 3 s give
   * a single run at 8 s.
   */
  public static final void appendData(MeasurementFetcher fetcher, MeasurementDataType type, byte[] data) {
    List<byte[]> commandResult = fetcher.pendingData.get(type);
    if (commandResult != null) {
      commandResult.add(data);
    } else {
      commandResult = kotlin.collections.CollectionsKt.mutableListOf(new byte[][]{data});
    }

    // This put is needed for a new list; for an existing one it stores the same list again.
    fetcher.pendingData.put(type, commandResult);

    fetcher.timeoutHandler.removeCallbacksAndMessages(null);
    fetcher.timeoutHandler.postDelayed(new DispatchRunnable(fetcher, 2), 5000L);
    // With no device set, the packet is still stored and the timer still restarts; only the state
    // update is skipped.
    if (fetcher.device != null) {
      BehaviorSubject<DeviceConnectionState> syncState = fetcher.device.syncState;
      if (syncState != null) {
        syncState.onNext(DeviceConnectionState.TRANSFERRING_DATA);
      }
    }
  }

  /**
   * Removes entries by id; ids not present are ignored, and an empty list changes nothing.
   */
  public final void removeDevices(List<WeightMeasurement> measurements) {
    for (WeightMeasurement measurement : measurements) {
      this.devices.remove(measurement.id);
    }
  }

  /**
   * The longer of a batch's weight and body lists (checked when the batch is due): its first,
   * oldest record, whose partner record of the other kind never arrived, is dropped, so the
   * records that follow pair up by index again.
   */
  public final void alignData(List records) {
    // An empty list is left as it is; otherwise exactly one record is removed per call.
    if (!records.isEmpty()) {
      records.remove(0);
    }
  }

  /**
   * this.device must be set, because both device-type checks below throw on null, and
   * weightService must be non-null. prepareIndication starts each subscription synchronously, and
   * TRUE is emitted right away without waiting for any packet.
   */
  public final Single<Boolean> startIndications(RxBleConnection connection, BluetoothGattService service, BluetoothGattService weightService, BluetoothGattService bodyService) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightService, "weightService");

    final class WeightListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      @Override
      public final Object invoke(Object object) {
        byte[] it = (byte[]) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        appendData(MeasurementFetcher.this, MeasurementDataType.WEIGHT_DATA, it);
        return kotlin.Unit.INSTANCE;
      }

      public WeightListener() {
        super(1);
      }
    }

    // The weight stream is subscribed on every call, whatever the device type.
    prepareIndication(connection, weightService, 10909L, new WeightListener());

    // body analysis characteristic might not be present
    if (null != bodyService) {

      final class BodyListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object object) {
          byte[] it = (byte[]) object;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
          appendData(MeasurementFetcher.this, MeasurementDataType.BODY_DATA, it);
          return kotlin.Unit.INSTANCE;
        }

        public BodyListener() {
          super(1);
        }
      }

      prepareIndication(connection, bodyService, 10908L, new BodyListener());
    }

    BTDevice btDevice = this.device;
    kotlin.jvm.internal.Intrinsics.checkNotNull(btDevice);
    DeviceType deviceType = btDevice.deviceType();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
    boolean analysisEnabled;
    // The WhenMappings table turns the enum ordinal into a mapped index. Only mapped values 4 and
    // 7 enable the three analysis streams, which use the service parameter rather than
    // weightService or bodyService.
    switch (DeviceTypeChecks.WhenMappings.$SwitchMap$device$DeviceType[deviceType.ordinal()]) {
      case 4:
      case 7:
        analysisEnabled = true;
        break;
      default:
        analysisEnabled = false;
    }

    if (analysisEnabled) {

      final class AnalysisBodyListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object object) {
          byte[] it = (byte[]) object;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
          appendData(MeasurementFetcher.this, MeasurementDataType.ANALYSIS_BODY, it);
          return kotlin.Unit.INSTANCE;
        }

        public AnalysisBodyListener() {
          super(1);
        }
      }

      this.prepareIndication(connection, service, 8L, new AnalysisBodyListener());

      final class AnalysisFatListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object object) {
          byte[] it = (byte[]) object;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
          appendData(MeasurementFetcher.this, MeasurementDataType.ANALYSIS_FAT, it);
          return kotlin.Unit.INSTANCE;
        }

        public AnalysisFatListener() {
          super(1);
        }
      }

      this.prepareIndication(connection, service, 9L, new AnalysisFatListener());

      final class AnalysisMuscleListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object object) {
          byte[] it = (byte[]) object;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
          appendData(MeasurementFetcher.this, MeasurementDataType.ANALYSIS_MUSCLE, it);
          return kotlin.Unit.INSTANCE;
        }

        public AnalysisMuscleListener() {
          super(1);
        }
      }

      this.prepareIndication(connection, service, 10L, new AnalysisMuscleListener());
    }

    BTDevice btDevice2 = this.device;
    kotlin.jvm.internal.Intrinsics.checkNotNull(btDevice2);
    DeviceType deviceType2 = btDevice2.deviceType();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType2, "deviceType");
    boolean heartRateEnabled;
    // This uses the same lookup; mapped values 8 and 12 enable the heart-rate stream. The two sets
    // don't overlap, so a device type gets the analysis streams, the heart-rate stream or neither.
    switch (DeviceTypeChecks.WhenMappings.$SwitchMap$device$DeviceType[deviceType2.ordinal()]) {
      case 8:
      case 12:
        heartRateEnabled = true;
        break;
      default:
        heartRateEnabled = false;
    }

    if (heartRateEnabled) {

      final class AnalysisHeartRateListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object object) {
          byte[] it = (byte[]) object;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
          appendData(MeasurementFetcher.this, MeasurementDataType.ANALYSIS_HEART_RATE, it);
          return kotlin.Unit.INSTANCE;
        }

        public AnalysisHeartRateListener() {
          super(1);
        }
      }

      this.prepareIndication(connection, service, 65525L, new AnalysisHeartRateListener());
    }

    return Single.just(Boolean.TRUE);
  }

  /**
   * Opens one indication and passes each packet to respCallback through the filter stage. For
   * DeviceType.BF980 the full characteristic UUID is built here and enabled through
   * setupIndication; every other type hands the short id to
   * BleUtilsKt.indicateShortCharacteristic.
   */
  public final void prepareIndication(RxBleConnection connection, BluetoothGattService service, long serv, kotlin.jvm.functions.Function1<? super byte[], kotlin.Unit> respCallback) {
    timber.log.Timber.Forest.d("prepareIndication (measurement listener)");

    Observable indication;
    if ((this.device != null ? this.device.deviceType() : null) == DeviceType.BF980) {
      // short id placed on the Bluetooth base UUID
      UUID uuid = new UUID((serv & 4294967295L) << 32 | 4096L, -9223371485494954757L);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
      BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
      // 1 is Android's WRITE_TYPE_NO_RESPONSE.
      characteristic.setWriteType(1);
      Observable<Observable<byte[]>> setup = connection.setupIndication(characteristic);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(setup, "setupIndication(characteristic)");
      indication = BleUtilsKt.enableNotification(setup, uuid);
    } else {
      indication = BleUtilsKt.indicateShortCharacteristic(connection, service, serv);
    }

    Observable andSwitchMap = indication.flatMap(ResultMapper.passThrough);
    // retryWhen sits before the filter, so an upstream error goes to
    // ScanResultStep.FLATTEN_OBSERVABLE, which decides whether to resubscribe; only an error it
    // passes on reaches doOnError below.
    ObservableRetryWhen share = new ObservableRetryWhen<>(andSwitchMap, ScanResultStep.FLATTEN_OBSERVABLE);
    ObservableFilter subscribe = new ObservableFilter<>(share, new MultiCaseCallback(respCallback, 11));
    // LOG_3 runs on dispose, and an error that ends the stream triggers an ActionDispatcher bound
    // to this task. The Disposable is kept so disposeSubscriptions can stop the stream later.
    Disposable disposable = (new ObservableDoOnLifecycle<>(subscribe, Functions.emptyConsumer(), LogMessageRunnable.LOG_3)).doOnError(new ActionDispatcher(this, 8)).subscribe(BleRxFunctions.SEVENTEEN, DeviceStepFunction.STEP_20);
    this.subscriptions.add(disposable);
  }

  /**
   * A listener set while records already sit in devices is told at once with the device's type, so
   * it does not miss them; device must then be non-null. Passing null just clears the listener.
   */
  public final void setListener(DeviceTypeListener callback) {
    if (this.devices.size() > 0 && callback != null) {
      BTDevice btDevice = this.device;
      kotlin.jvm.internal.Intrinsics.checkNotNull(btDevice);
      callback.onDeviceDataReceived(btDevice.deviceType());
    }

    this.callback = callback;
  }

  @Override
  public final Single<Boolean> runOnConnection(RxBleConnection connection) {
    // Service discovery must finish first; BleStepFunction then receives the discovered services
    // and produces the Boolean.
    return new SingleFlatMap<>(connection.discoverServices(), new BleStepFunction(this, connection, 28));
  }

  /**
   * Already-disposed entries are skipped, so repeated calls do no harm; the list keeps all its
   * entries.
   */
  public final void disposeSubscriptions() {
    for (Disposable subscription : (ArrayList<Disposable>) this.subscriptions) {
      if (!subscription.isDisposed()) {
        subscription.dispose();
      }
    }
  }

  // drops each entry equal to the one before it
  public final List<byte[]> removeDuplicates(List<byte[]> measurementData) {
    // Changes the list in place and returns the same list. After a removal i stays put, so runs
    // collapse: [A, A, A, B] becomes [A, A, B], then [A, B], and then i moves on. Only neighbours
    // are compared, so [A, B, A] stays as it is; lists of size 0 or 1 skip the loop. Arrays.equals
    // compares contents, not references.
    int i = 0;
    while (i < measurementData.size() - 1) {
      byte[] dataA = measurementData.get(i);
      byte[] dataB = measurementData.get(i + 1);
      if (Arrays.equals(dataA, dataB)) {
        measurementData.remove(i + 1);
        timber.log.Timber.Forest.d("duplicated measurement found and removed");
        continue;
      }
      i = i + 1;
    }
    return measurementData;
  }

  /** Same as handleDevice. */
  public final Single<Boolean> fetchMeasurements(app.elrario.BTDevice device) {
    return handleDevice(device);
  }
}
