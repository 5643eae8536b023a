/*
 * A Function with two uses chosen by kind. Kind 0 ignores its input and turns the
 * BodyCompositionSync's stored byte stream into one list of measurements, parsing each
 * notification in order and folding the results. Any other kind builds a settings payload from a
 * UnitSettingTask's settings and device type and writes it to the service passed in. Both the
 * payload layout and the target characteristic depend on the device type.
 */
package app.elletix;

import android.bluetooth.BluetoothGattService;

import app.ble.protocol.BleRxFunctions;
import app.ble.steps.BaseDeviceTask;
import app.ble.steps.LogMessageRunnable;
import app.ble2.BleUtilsKt;
import app.bluetooth.device.StepResultMapper;
import app.bluetooth.device.UnitSettingTask;
import app.bodyscale.Language;
import app.bodyscale.SwitchState;
import app.bodyscale.TimeFormat;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import settings2.SettingsHolder;
import bytecodec.ByteArrayHexWriter;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle;
import com.polidea.rxandroidble2.RxBleConnection;

import java.nio.ByteBuffer;
import java.util.Objects;
import kotlin.collections.EmptyList;

/**
 * Either maps the indicated byte stream into measurements or writes the scale settings
 * to the given custom service.
 */
public final class SettingsWriter implements Function {

    public final int kind;
    public final BaseDeviceTask task;
    public final RxBleConnection connection;

    @Override
    public final Object apply(Object it) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                BodyCompositionSync sync = (BodyCompositionSync) task;
                SettingsHolder parser = new SettingsHolder(sync.device);
                // Throws NullPointerException if ServiceSetter has not yet stored the service.
                Objects.requireNonNull(sync.customService);
                Completable complete = CompletableEmpty.INSTANCE;
                LogMessageRunnable action = LogMessageRunnable.LOG_0;
                // An empty Completable that only logs on completion, placed before the bytes so
                // the log line comes ahead of any parsing.
                Completable start = complete.doOnComplete(action);
                Observable bytes = sync.bytesObservable;
                if (bytes == null) {
                    throw new IllegalStateException("bytesObservable has not been initialized");
                }
                // concatMapSingle parses one notification at a time, keeping the device's order,
                // using the parser built from the sync's device.
                Observable measurements = start.andThen(bytes).concatMapSingle(new StepResultMapper(parser, 9));
                EmptyList seed = EmptyList.INSTANCE;
                BleRxFunctions accumulator = BleRxFunctions.TWENTY_FOUR;
                // The reduce starts from an empty list, so a byte stream that completes with no
                // notifications yields that empty list. The list is emitted only once the byte
                // stream completes.
                return new ObservableReduceSeedSingle<>(measurements, seed, accumulator);
            }
            default: {
                UnitSettingTask settingsTask = (UnitSettingTask) task;
                RxBleConnection connection = this.connection;
                BluetoothGattService service = (BluetoothGattService) it;
                BTDevice device = settingsTask.device;
                DeviceType deviceType = device.deviceType();
                // Example: a threshold of 5 becomes 5000 on a BF950 and 50 on any other type.
                int factor = deviceType == DeviceType.BF950 ? 1000 : 10;
                int weightThreshold = settingsTask.getSettings().weightThreshold * factor;
                timber.log.Timber.Forest log = timber.log.Timber.Forest;
                log.d("BF600 SETTINGS data save weightThreshold " + weightThreshold);
                // ByteBuffer writes big-endian, so 50 gives {0x00, 0x32}. The short cast keeps
                // only the low 16 bits of larger values.
                byte[] weightBytes = ByteBuffer.allocate(2).putShort((short) weightThreshold).array();
                log.d(ByteArrayHexWriter.appendHex(weightBytes, new StringBuilder("BF600 SETTINGS data save weightThreshold byte ")));
                int bodyFatThreshold = settingsTask.getSettings().bodyFatThreshold;
                log.d("BF600 SETTINGS data save bodyFatThreshold " + bodyFatThreshold);
                byte[] bodyFatBytes = ByteBuffer.allocate(2).putShort((short) bodyFatThreshold).array();
                log.d(ByteArrayHexWriter.appendHex(bodyFatBytes, new StringBuilder("BF600 SETTINGS data save bodyFatThreshold byte ")));
                BTDevice currentDevice = settingsTask.device;
                kotlin.jvm.internal.ByteSpreadBuilder builder;
                byte lastByte;
                // The BF500 layout uses fixed NONE values for language, time format and switch,
                // and carries the weight but not the body-fat threshold.
                if ((currentDevice != null ? currentDevice.deviceType() : null) == DeviceType.BF500) {
                    builder = new kotlin.jvm.internal.ByteSpreadBuilder(6);
                    builder.add(Language.NONE.getByteValue());
                    builder.addSpread(settingsTask.encodeUnit());
                    builder.add(TimeFormat.NONE.getByteValue());
                    builder.add(SwitchState.NONE.getByteValue());
                    // Index 1 is the low byte, so each threshold is sent low byte first; 50 goes
                    // out as 0x32, 0x00.
                    builder.add(weightBytes[1]);
                    lastByte = weightBytes[0];
                } else {
                    // Eight elements: language, the unit bytes, time format, guest mode, then two
                    // bytes each for weight and body fat.
                    builder = new kotlin.jvm.internal.ByteSpreadBuilder(8);
                    builder.add(settingsTask.getSettings().language.getByteValue());
                    builder.addSpread(settingsTask.encodeUnit());
                    builder.add(settingsTask.getSettings().timeFormat.getByteValue());
                    builder.add(settingsTask.getSettings().guestMode.getByteValue());
                    builder.add(weightBytes[1]);
                    builder.add(weightBytes[0]);
                    builder.add(bodyFatBytes[1]);
                    lastByte = bodyFatBytes[0];
                }
                builder.add(lastByte);
                byte[] payload = builder.toArray();
                BTDevice typedDevice = settingsTask.device;
                // With a one-byte unit encoding, the six bytes kept run from language through the
                // two weight bytes, so the body-fat bytes are dropped.
                if ((typedDevice != null ? typedDevice.deviceType() : null) == DeviceType.BF980) {
                    // the BF980 only takes the first six bytes
                    byte[] truncated = new byte[6];
                    for (int i = 0; i < 6; i++) {
                        truncated[i] = payload[i];
                    }
                    payload = truncated;
                }
                timber.log.Timber.Forest.d(ByteArrayHexWriter.appendHex(payload, new StringBuilder("BF600 SETTINGS sendData ")));
                BTDevice writeDevice = settingsTask.device;
                DeviceType writeType = writeDevice.deviceType();
                // BF500 and BF980 keep 65520, the types listed first use 0, and every other type
                // uses 65521.
                long characteristicId = 65520L;
                switch (writeType) {
                    case BF105:
                    case BF405:
                    case BF720:
                    case BF915:
                    case BF950:
                    case BF1000:
                    case GS435:
                        characteristicId = 0L;
                        break;
                    case BF500:
                    case BF980:
                        break;
                    default:
                        characteristicId = 65521L;
                        break;
                }
                // The returned single emits TRUE once the write completes, and errors if the write fails.
                return BleUtilsKt.writeShortCharacteristicAsync(connection, service, characteristicId, payload).toSingleDefault(Boolean.TRUE);
            }
        }
    }

    public SettingsWriter(BaseDeviceTask task, RxBleConnection connection, int kind) {
        this.kind = kind;
        this.task = task;
        this.connection = connection;
    }
}
