/*
 * Callable with three behaviours chosen by kind: 0 runs a Function0 and captures its result or
 * exception as Ok or Thrown, 1 wraps a LottieComposition in a LottieResult, and any other kind
 * builds a byte command for a GlucoseSyncTask. For that last case the command depends on whether a
 * stored measurement exists and on the connected device's type, and uses the sequence number from
 * the device settings store. The constructor takes the target first and the kind second.
 */
package app.state;

import app.ble.steps.GlucoseSyncTask;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.billing.ModelConverters;
import app.device.model.DeviceType;
import app.device2.DeviceStore;
import app.glucose3.BloodGlucoseDeviceSettingsData;
import app.glucose3.GlucoseMeasurementData;
import app.sync.SyncableModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.ByteSpreadBuilder;

/**
 * Runs one of several small tasks on its target, selected by {@link #kind}.
 */
public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    Function0 block = (Function0) this.target;
                    Intrinsics.checkNotNullParameter(block, "$block");
                    Result result;
                    // Catching Throwable here lets the executor's Future complete normally, so
                    // SingleThreadRunner sees a Thrown instead of an ExecutionException and can
                    // rethrow the original exception.
                    try {
                        result = new Ok<>(block.invoke());
                    } catch (Throwable e) {
                        result = new Thrown(e);
                    }
                    return result;
                }
            case 1:
                {
                    LottieComposition value = (LottieComposition) this.target;
                    return new LottieResult<>(value);
                }
            // Every kind other than 0 and 1 lands here, so target must then be a GlucoseSyncTask
            // or the cast fails.
            default:
                {
                    GlucoseSyncTask task = (GlucoseSyncTask) this.target;
                    Intrinsics.checkNotNullParameter(task, "this$0");
                    DeviceStore deviceStore = task.settingsRepo;
                    BTDevice device = task.device;
                    String address;
                    // A missing device or display name gives an empty key; a null settings result
                    // leaves sequenceNumber null.
                    if (device == null || (address = device.displayName) == null) {
                        address = "";
                    }
                    BloodGlucoseDeviceSettingsData settings = deviceStore.load(address);
                    DeviceType deviceType = null;
                    Integer sequenceNumber;
                    if (settings != null) {
                        sequenceNumber = settings.sequenceNumber;
                    } else {
                        sequenceNumber = null;
                    }
                    timber.log.Timber.Forest.d("sequenceNumber " + sequenceNumber);
                    GlucoseMeasurementData measurement = task.measurementsRepo.getLatest();
                    byte[] command;
                    if (measurement != null) {
                        BTDevice currentDevice = task.device;
                        if (currentDevice != null) {
                            deviceType = currentDevice.deviceType();
                        }
                        // The device type is mapped through the switch table and only the entry
                        // mapped to 1 takes the date-range branch; a null device or type maps to
                        // -1 and takes the sequence-number branch.
                        if ((deviceType == null ? -1 : GlucoseSyncTask.WhenMappings.$SwitchMap$devicetypes$DeviceType[deviceType.ordinal()]) == 1) {
                            // Request the range from the last stored measurement up to now.
                            Date measurementDate = SyncableModel.DateHelper.secondsToDate(measurement);
                            Calendar nowInLocalTime = Calendar.getInstance();
                            Calendar utcNow = Calendar.getInstance();
                            TimeZone timeZone = TimeZone.getTimeZone("UTC");
                            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                            utcNow.setTimeZone(timeZone);
                            Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                            BleUtilsKt.copyDate(utcNow, nowInLocalTime);
                            // The offset is read from utcNow's own zone, which was set to UTC
                            // just above.
                            utcNow.add(Calendar.MILLISECOND, utcNow.getTimeZone().getOffset(utcNow.getTimeInMillis()));
                            Date now = utcNow.getTime();
                            Intrinsics.checkNotNullExpressionValue(now, "time.time");
                            // The range payload is the encoded measurement date, two zero bytes,
                            // then the encoded current time; the final command prefixes it with
                            // bytes 4 and 2.
                            ByteSpreadBuilder range = new ByteSpreadBuilder(4);
                            range.addSpread(ModelConverters.encodeUtcDate(measurementDate));
                            range.add((byte) 0);
                            range.add((byte) 0);
                            range.addSpread(ModelConverters.encodeUtcDate(now));
                            byte[] rangeBytes = range.toArray();
                            ByteSpreadBuilder builder = new ByteSpreadBuilder(3);
                            builder.add((byte) 4);
                            builder.add((byte) 2);
                            builder.addSpread(rangeBytes);
                            command = builder.toArray();
                        } else {
                            // Request records starting after the last known sequence number (little endian).
                            int next;
                            // With no settings or no stored number the request starts at 0.
                            if (sequenceNumber != null) {
                                next = sequenceNumber.intValue() + 1;
                            } else {
                                next = 0;
                            }
                            // Only the low 16 bits of next are sent: sequenceNumber 300 gives next
                            // 301 = 256 + 45, so the command is {3, 1, 45, 1}.
                            command = new byte[]{3, 1, (byte) (next & 0xff), (byte) (next >> 8)};
                        }
                    } else {
                        // Taken when no latest measurement exists, regardless of device type or
                        // sequence number.
                        command = new byte[]{1};
                    }
                    return command;
                }
        }
    }

    public TaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
