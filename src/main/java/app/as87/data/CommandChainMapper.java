/*
 * Builds the next step of a Bluetooth LE request chain as an RxJava Function, choosing the step by
 * the integer given at construction. Each case casts the four captured objects and the incoming
 * value to the types it expects, checks them for null, and returns a Single, an Observable-derived
 * stream or the result of a request send. The steps cover a settings sync over downloaded chunks,
 * a text notification command, header reads, vibration-settings and alarm-update exchanges, and
 * GATT indication setup. A caller must put the captured objects in the positions its case reads,
 * or the casts fail with ClassCastException when apply runs.
 */
package app.as87.data;

import activity.model.ActivityTrackerSettings;
import android.bluetooth.BluetoothGattService;
import app.request.BleRequest;
import app.ble.protocol.AlarmsAckChecker;
import app.ble.protocol.AlarmsUpdateResponseCheck;
import app.ble.protocol.BleRxFunctions;
import app.ble.protocol.ModelStepFunction;
import app.ble.protocol.VibrationSettingsMapper;
import app.ble.service.GattServiceHolder;
import app.ble.sync.SyncStepFunction;
import app.ble5.BleRequests;
import app.ble5.CommandCodec;
import app.bluetooth.device.IndicationStep;
import app.bluetooth.device.MeasurementFetcher;
import app.bluetooth.handlers.ResponseHandlers;
import app.bluetooth.handlers.SettingsDevice;
import app.bytes.ByteBuilder;
import app.constants.IdConstants;
import app.device.model.DeviceType;
import app.device.rx.As98SyncManager;
import app.device.sync.SleepActivityRepository;
import app.selranor.SelraNorOperation;
import app.mapper.GlUtil;
import app.timeline.MessagingApp;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import ecg.CommandCode;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CommandChainMapper implements Function {
  /**
   * Selects the case apply runs; values 0 to 6 have their own case and any other value runs the
   * default case, which prepares indications.
   */
  public final int $r8$classId;

  /**
   * Captured values whose type depends on the selector; for example case 0 reads f$0 as an
   * As87Repository, while case 6 reads it as the upstream Single.
   */
  public final Object f$0;
  public final Object f$1;
  public final Object f$2;
  public final Object f$3;

  /**
   * Arguments map in order, obj to f$0 through obj4 to f$3, and the selector comes last.
   */
  public CommandChainMapper(
      Object obj, Object obj2, Object obj3, Object obj4, int i) {
    this.$r8$classId = i;
    this.f$0 = obj;
    this.f$1 = obj2;
    this.f$2 = obj3;
    this.f$3 = obj4;
  }

  /**
   * The casts and null checks run on every call, so a wrong or null captured value only fails when
   * the stream reaches this step, not when the mapper is built.
   */
  @Override
  public final Object apply(Object input) {
    switch (this.$r8$classId) {
      case 0:
        {
          As87Repository this$0 = (As87Repository) this.f$0;
          GattServiceHolder set = (GattServiceHolder) this.f$1;
          SettingsDevice step = (SettingsDevice) this.f$2;
          DeviceType deviceType = (DeviceType) this.f$3;
          ActivityTrackerSettings.WearingHand wearingHand =
              (ActivityTrackerSettings.WearingHand) input;
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          Intrinsics.checkNotNullParameter(set, "$set");
          Intrinsics.checkNotNullParameter(step, "$step");
          Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
          Intrinsics.checkNotNullParameter(wearingHand, "wearingHand");
          // Each chunk from the ID_GAMMA download is turned into a Single by SyncStepFunction with
          // the step, device type, set and wearing hand, without delaying errors; firstOrError
          // keeps only the first result, and an empty download ends in a NoSuchElementException
          // error.
          return new ObservableFlatMapSingle<>(
                  this$0.downloadChunks(set, IdConstants.ID_GAMMA),
                  new SyncStepFunction(step, deviceType, set, wearingHand), false)
              .firstOrError();
        }
      case 1:
        {
          BleRequest step2 = (BleRequest) this.f$0;
          GattServiceHolder set2 = (GattServiceHolder) this.f$1;
          MessagingApp source = (MessagingApp) this.f$2;
          String text = (String) this.f$3;
          Observable it = (Observable) input;
          kotlin.ranges.IntRange intRange = As98SyncManager.INDEX_RANGE;
          Intrinsics.checkNotNullParameter(step2, "$step");
          Intrinsics.checkNotNullParameter(set2, "$set");
          Intrinsics.checkNotNullParameter(source, "$source");
          Intrinsics.checkNotNullParameter(text, "$text");
          Intrinsics.checkNotNullParameter(it, "it");
          // Service and connection come from the holder and are checked before the command is
          // encoded, so a holder without them fails before anything is written.
          BluetoothGattService service = set2.service;
          RxBleConnection connection = set2.connection;
          Intrinsics.checkNotNullParameter(service, "service");
          Intrinsics.checkNotNullParameter(connection, "connection");
          CommandCodec.Command command = CommandCodec.Command.NOTIFICATION;
          // The payload is an app code byte, then a length byte, then the text bytes; for WHATSAPP
          // and "Hello" it is 3, 5, 'H', 'e', 'l', 'l', 'o', then wrapped by the NOTIFICATION
          // command encoding.
          ByteBuilder byteBuilder = new ByteBuilder(2);
          // app code sent to the device; apps not listed use 1
          int i = 1;
          switch (source) {
            case FACEBOOK:
              i = 7;
              break;
            case WHATSAPP:
              i = 3;
              break;
            default:
              break;
          }
          byteBuilder.add((byte) i);
          // take counts UTF-16 chars, not bytes, so 12 chars encode to at most 36 UTF-8 bytes,
          // which still fits in the one-byte length that follows.
          String shownText = kotlin.text.StringsKt.take(text, 12);
          byte[] bytes = shownText.getBytes(kotlin.text.Charsets.UTF_8);
          Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
          ByteBuilder byteBuilder2 = new ByteBuilder(2);
          // The prefix is the encoded byte count, so accented or non-Latin text gives a larger
          // length than its character count.
          byteBuilder2.add((byte) bytes.length);
          byteBuilder2.addAll(bytes);
          byteBuilder.addAll(byteBuilder2.toArray());
          // The incoming observable is passed to send together with the encoded command, so the
          // send can use that stream.
          return step2.send(service, connection, CommandCodec.INSTANCE.encode(command, byteBuilder.toArray()), it);
        }
      case 2:
        {
          SleepActivityRepository this$02 = (SleepActivityRepository) this.f$0;
          GattServiceHolder set3 = (GattServiceHolder) this.f$1;
          Observable channel = (Observable) this.f$2;
          MessagingApp source2 = (MessagingApp) this.f$3;
          Boolean it2 = (Boolean) input;
          Intrinsics.checkNotNullParameter(this$02, "this$0");
          Intrinsics.checkNotNullParameter(set3, "$set");
          Intrinsics.checkNotNullParameter(channel, "$channel");
          Intrinsics.checkNotNullParameter(source2, "$source");
          Intrinsics.checkNotNullParameter(it2, "it");
          // The Boolean value itself is ignored; its arrival only starts sendCommand with the
          // captured set, channel and source.
          return this$02.sendCommand(set3, channel, source2);
        }
      case 3:
        {
          SelraNorOperation this$03 = (SelraNorOperation) this.f$0;
          RxBleConnection connection2 = (RxBleConnection) this.f$1;
          Observable notify2 = (Observable) this.f$2;
          CommandCode user = (CommandCode) this.f$3;
          Pair pair = (Pair) input;
          Intrinsics.checkNotNullParameter(this$03, "this$0");
          Intrinsics.checkNotNullParameter(connection2, "$connection");
          Intrinsics.checkNotNullParameter(user, "$user");
          Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
          // The pair is split into the code list and the mapping map; notify is checked as an
          // expression here rather than as a parameter, and readHeaders is driven by the user's
          // second command byte.
          List codes = (List) pair.getFirst();
          Map mappings = (Map) pair.getSecond();
          Intrinsics.checkNotNullExpressionValue(notify2, "notify");
          Single readHeaders =
              this$03.readHeaders(connection2, notify2, user.getCommandByte2(), mappings, this$03.device);
          ListMapper listMapper = new ListMapper(codes, 1);
          Objects.requireNonNull(readHeaders);
          // Header results are mapped through ListMapper with the code list, so output follows the
          // codes read from the pair.
          return new SingleMap<>(readHeaders, listMapper);
        }
      case 4:
        {
          GlUtil this$04 = (GlUtil) this.f$0;
          RxBleConnection connection3 = (RxBleConnection) this.f$1;
          BluetoothGattService service2 = (BluetoothGattService) this.f$2;
          Observable observable = (Observable) this.f$3;
          ActivityTrackerSettings it3 = (ActivityTrackerSettings) input;
          Intrinsics.checkNotNullParameter(this$04, "this$0");
          Intrinsics.checkNotNullParameter(connection3, "$connection");
          Intrinsics.checkNotNullParameter(service2, "$service");
          Intrinsics.checkNotNullParameter(observable, "$observable");
          Intrinsics.checkNotNullParameter(it3, "it");
          // The write of GET_VIBRATION_SETTINGS with a single zero byte is zipped with waiting for
          // its response on the observable, which VibrationSettingsMapper turns into settings
          // based on the incoming ones; zip needs both to succeed, and BleRxFunctions.TWO only
          // sees an error without swallowing it.
          return new SingleDoOnError<>(
              Single.zip(
                  BleRequests.writeChunked(
                      connection3,
                      service2,
                      CommandCodec.INSTANCE.encodeSingle(
                          CommandCodec.Command.GET_VIBRATION_SETTINGS, (byte) 0)),
                  BleRequests.sendCommand(
                      CommandCodec.Command.GET_VIBRATION_SETTINGS,
                      observable,
                      new VibrationSettingsMapper(this$04, it3)),
                  ResponseHandlers.kind29),
              BleRxFunctions.TWO);
        }
      case 5:
        {
          RxBleConnection connection4 = (RxBleConnection) this.f$0;
          BluetoothGattService service3 = (BluetoothGattService) this.f$1;
          Observable notify3 = (Observable) this.f$2;
          AlarmsAckChecker this$05 = (AlarmsAckChecker) this.f$3;
          byte[] request = (byte[]) input;
          Intrinsics.checkNotNullParameter(connection4, "$connection");
          Intrinsics.checkNotNullParameter(service3, "$service");
          Intrinsics.checkNotNullParameter(notify3, "$observable");
          Intrinsics.checkNotNullParameter(this$05, "this$0");
          Intrinsics.checkNotNullParameter(request, "request");
          // The request arrives already encoded; the chunked write and the UPDATE_ALARMS response
          // wait are zipped, so a failed write or a failed AlarmsUpdateResponseCheck fails the
          // whole Single, and ModelStepFunction.STEP_4 combines the two results.
          return Single.zip(
              BleRequests.writeChunked(connection4, service3, request),
              BleRequests.sendCommand(
                  CommandCodec.Command.UPDATE_ALARMS,
                  notify3,
                  new AlarmsUpdateResponseCheck(this$05)),
              ModelStepFunction.STEP_4);
        }
      case 6:
        {
          Single upstream = (Single) this.f$0;
          RxBleDeviceServices deviceService = (RxBleDeviceServices) this.f$1;
          MeasurementFetcher this$06 = (MeasurementFetcher) this.f$2;
          RxBleConnection connection5 = (RxBleConnection) this.f$3;
          BluetoothGattService customGatt = (BluetoothGattService) input;
          Intrinsics.checkNotNullParameter(deviceService, "$deviceService");
          Intrinsics.checkNotNullParameter(this$06, "this$0");
          Intrinsics.checkNotNullParameter(connection5, "$connection");
          Intrinsics.checkNotNullParameter(customGatt, "customGatt");
          // Runs after the upstream Single succeeds, then hands its value to ChainMapper case 6
          // with the custom GATT service found by the previous step.
          return new SingleFlatMap<>(
              upstream,
              new ChainMapper(deviceService, this$06, connection5, customGatt, 6));
        }
      default:
        {
          IndicationStep this$07 = (IndicationStep) this.f$0;
          RxBleConnection connection6 = (RxBleConnection) this.f$1;
          BluetoothGattService customGatt2 = (BluetoothGattService) this.f$2;
          BluetoothGattService weightGatt = (BluetoothGattService) this.f$3;
          BluetoothGattService bodyGat = (BluetoothGattService) input;
          Intrinsics.checkNotNullParameter(this$07, "this$0");
          Intrinsics.checkNotNullParameter(connection6, "$connection");
          Intrinsics.checkNotNullParameter(customGatt2, "$customGatt");
          Intrinsics.checkNotNullParameter(weightGatt, "$weightGatt");
          Intrinsics.checkNotNullParameter(bodyGat, "bodyGat");
          // Receives the body-composition service as input and passes it with the captured custom
          // and weight services, so all three are known before indications are prepared.
          return this$07.prepareIndications(connection6, customGatt2, weightGatt, bodyGat);
        }
    }
  }
}
