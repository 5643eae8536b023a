/*
 * Gathers many small stream and database callbacks into one class, whose behaviour is set by a
 * step number. Each shared STEP_n instance implements four callback interfaces, and every method
 * switches on $step to pick its case. The two-argument apply mostly returns its second argument or
 * delegates a flag to FlagMapper; its default case parses a payload of at least 11 bytes into a
 * QuameTorData reminder plan. accept prints or logs errors, the Realm apply edits one migrated
 * object, and test filters byte arrays or Booleans. Instances hold nothing except their fixed
 * step.
 */
package app.ble.protocol;

import activity.model.ActivityTrackerSettings;
import app.pairing2.PairingHelper;
import app.region.AppCode;
import app.water.model.QuameTorData;
import app.water.model.RemindType;
import kotlin.jvm.internal.Intrinsics;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import util.FlagMapper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * A method sends every step it does not list to its default branch. So an instance given to a
 * method its step was not meant for still runs that method's default case.
 */
public final class DeviceStepFunction implements BiFunction, RealmObjectSchema.Function, Consumer, Predicate {
    public static final DeviceStepFunction STEP_0 = new DeviceStepFunction(0);
    public static final DeviceStepFunction STEP_1 = new DeviceStepFunction(1);
    public static final DeviceStepFunction STEP_10 = new DeviceStepFunction(10);
    public static final DeviceStepFunction STEP_11 = new DeviceStepFunction(11);
    public static final DeviceStepFunction STEP_12 = new DeviceStepFunction(12);
    public static final DeviceStepFunction STEP_13 = new DeviceStepFunction(13);
    public static final DeviceStepFunction STEP_14 = new DeviceStepFunction(14);
    public static final DeviceStepFunction STEP_15 = new DeviceStepFunction(15);
    public static final DeviceStepFunction STEP_16 = new DeviceStepFunction(16);
    public static final DeviceStepFunction STEP_17 = new DeviceStepFunction(17);
    public static final DeviceStepFunction STEP_18 = new DeviceStepFunction(18);
    public static final DeviceStepFunction STEP_19 = new DeviceStepFunction(19);
    public static final DeviceStepFunction STEP_2 = new DeviceStepFunction(2);
    public static final DeviceStepFunction STEP_20 = new DeviceStepFunction(20);
    public static final DeviceStepFunction STEP_21 = new DeviceStepFunction(21);
    public static final DeviceStepFunction STEP_22 = new DeviceStepFunction(22);
    public static final DeviceStepFunction STEP_23 = new DeviceStepFunction(23);
    public static final DeviceStepFunction STEP_24 = new DeviceStepFunction(24);
    public static final DeviceStepFunction STEP_25 = new DeviceStepFunction(25);
    public static final DeviceStepFunction STEP_26 = new DeviceStepFunction(26);
    public static final DeviceStepFunction STEP_27 = new DeviceStepFunction(27);
    public static final DeviceStepFunction STEP_28 = new DeviceStepFunction(28);
    public static final DeviceStepFunction STEP_29 = new DeviceStepFunction(29);
    public static final DeviceStepFunction STEP_3 = new DeviceStepFunction(3);
    public static final DeviceStepFunction STEP_4 = new DeviceStepFunction(4);
    public static final DeviceStepFunction STEP_5 = new DeviceStepFunction(5);
    public static final DeviceStepFunction STEP_6 = new DeviceStepFunction(6);
    public static final DeviceStepFunction STEP_7 = new DeviceStepFunction(7);
    public static final DeviceStepFunction STEP_8 = new DeviceStepFunction(8);
    public static final DeviceStepFunction STEP_9 = new DeviceStepFunction(9);
    /**
     * Chooses the branch in every method. It is set once in the constructor, and the STEP_n
     * constants hold one instance for each step from 0 to 29.
     */
    public final int $step;

    public DeviceStepFunction(int step) {
        this.$step = step;
    }

    /**
     * Steps 3, 4, 6, 8, 9, 11 and 22 pass the Boolean and the byte array to
     * FlagMapper.checkedFlag. Steps 0, 2, 12, 15, 17 and 19 return the second value unchanged, and
     * the first array is only null-checked. Every other step decodes a reminder plan from the
     * second array.
     */
    @Override
    public final Object apply(Object first, Object second) {
        switch (this.$step) {
            case 22:
            case 11:
            case 9:
            case 8:
            case 6:
            case 4:
            case 3: {
                final byte[] bytes = (byte[]) first;
                return FlagMapper.checkedFlag((Boolean) second, bytes, "<anonymous parameter 0>");
            }
            case 19: {
                final byte[] bytes = (byte[]) first;
                final List list = (List) second;
                Intrinsics.checkNotNullParameter(bytes, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(list, "t2");
                return list;
            }
            case 17: {
                final byte[] bytes = (byte[]) first;
                // The Integer is unboxed here, so a null second value throws NullPointerException
                // at this line instead of at a named check.
                final int intValue = (int) second;
                Intrinsics.checkNotNullParameter(bytes, "<anonymous parameter 0>");
                return intValue;
            }
            case 15:
            case 12: {
                final byte[] bytes = (byte[]) first;
                final byte[] array = (byte[]) second;
                Intrinsics.checkNotNullParameter(bytes, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(array, "t2");
                return array;
            }
            case 2: {
                final byte[] bytes = (byte[]) first;
                final String s = (String) second;
                Intrinsics.checkNotNullParameter(bytes, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(s, "t2");
                return s;
            }
            case 0: {
                final byte[] bytes = (byte[]) first;
                final ActivityTrackerSettings activityTrackerSettings = (ActivityTrackerSettings) second;
                Intrinsics.checkNotNullParameter(bytes, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(activityTrackerSettings, "t2");
                return activityTrackerSettings;
            }
            default: {
                // The header array is only null-checked. Every field below comes from payload,
                // which must hold at least 11 bytes, or the indexing throws
                // ArrayIndexOutOfBoundsException.
                final byte[] header = (byte[]) first;
                final byte[] payload = (byte[]) second;
                Intrinsics.checkNotNullParameter(header, "t1");
                Intrinsics.checkNotNullParameter(payload, "t2");
                // A little-endian 16-bit interval: byte 4 is the low byte and byte 5 the high
                // byte. So 0x3C, 0x00 gives 60, and 0x2C, 0x01 gives 300.
                int bluetoothRemindInterval = payload[4] & 0xFF | payload[5] << 8;
                byte remindValue = payload[8];
                // an interval of 0 falls back to 10, with the value raised to at least 10
                if (bluetoothRemindInterval == 0) {
                    // Worked case: an interval of 0 with a value of 3 ends as interval 10 and
                    // value 10, while a value of 25 stays 25.
                    remindValue = remindValue < 10 ? (byte) 10 : remindValue;
                    bluetoothRemindInterval = 10;
                }
                final byte planType = payload[1];
                // Uses the same layout as the interval, with byte 2 low and byte 3 high, so 0xE8,
                // 0x03 gives 1000.
                final int n = payload[2] & 0xFF | payload[3] << 8;
                final byte startValue = payload[6];
                final byte endValue = payload[7];
                final byte remindByte = payload[9];
                // Byte 9 is compared with BEEP, then LED_AND_BEEP, then LED. A byte equal to none
                // of their codes gives NONE, so an unknown code never makes the parse fail.
                RemindType remindType = RemindType.BEEP;
                if (remindByte != remindType.getByte()) {
                    remindType = RemindType.LED_AND_BEEP;
                    if (remindByte != remindType.getByte()) {
                        remindType = RemindType.LED;
                        if (remindByte != remindType.getByte()) {
                            remindType = RemindType.NONE;
                        }
                    }
                }
                final byte dayMask = payload[10];
                // IntRange(0, 7) includes both ends, so it covers all eight bits of the day mask.
                final IntProgression dayRange = new IntRange(0, 7);
                final ArrayList days = new ArrayList<>();
                final IntIterator iterator = dayRange.iterator();
                // collect every bit index set in the day mask
                while (((IntProgressionIterator) iterator).hasNext()) {
                    final Object next = iterator.next();
                    // A mask of 0x05 adds days 0 and 2. A mask of 0 gives an empty set.
                    if ((dayMask >> ((Number) next).intValue() & 1) == 1) {
                        days.add(next);
                    }
                }
                final Set daySet = CollectionsKt.toSet(days);
                // The arguments are, in order: plan type, null, n, interval, start, end, remind
                // value, remind type and day set. The second argument is always null here.
                return new QuameTorData(planType, null, n, bluetoothRemindInterval, startValue, endValue, remindValue, remindType, daySet);
            }
        }
    }

    /**
     * Step 16 takes a byte array; every other step casts its argument to Throwable, so an argument
     * of the wrong type throws ClassCastException. Steps 1, 7, 10 and 14 print the stack trace.
     * Step 20 only logs a debug line. Steps 18, 21 and all unlisted steps log a debug line and
     * then print the trace.
     */
    @Override
    public final void accept(Object o) {
        switch (this.$step) {
            case 16: {
                final byte[] array = (byte[]) o;
                Intrinsics.checkNotNullExpressionValue(array, "it");
                PairingHelper.bytesToHex(array);
                return;
            }
            case 13:
                // errors of this step are ignored
                return;
            case 14:
            case 10:
            case 7:
            case 1:
                ((Throwable) o).printStackTrace();
                return;
            case 18: {
                final Throwable e = (Throwable) o;
                timber.log.Timber.Forest.d("BF600 user list received doOnError");
                e.printStackTrace();
                return;
            }
            case 20:
                timber.log.Timber.Forest.d("BF600 data received error  (measurement listener)");
                return;
            case 21: {
                final Throwable e = (Throwable) o;
                timber.log.Timber.Forest.d("BF600 take measurement receive error");
                e.printStackTrace();
                return;
            }
            default: {
                final Throwable e = (Throwable) o;
                timber.log.Timber.Forest.d("BF600 wifi data received doOnError");
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * A Realm migration callback that changes one object in place according to the step. Each
     * branch touches only the fields it names.
     */
    @Override
    public final void apply(final DynamicRealmObject dynamicRealmObject) {
        switch (this.$step) {
            case 26:
                dynamicRealmObject.set("userRegionAppCode", AppCode.DEFAULT.getAppCode());
                return;
            case 27:
                dynamicRealmObject.set("awakeDuration", 0);
                return;
            case 28: {
                // Both dates are read before either is written, and toSeconds truncates, so
                // 1,700,999 ms becomes 1,700 s. Each run divides by 1000 again, so this step must
                // be applied only once per object.
                final long installDate = dynamicRealmObject.getLong("installDate");
                final long lastConnectedDate = dynamicRealmObject.getLong("lastConnectedDate");
                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                dynamicRealmObject.setLong("installDate", milliseconds.toSeconds(installDate));
                dynamicRealmObject.setLong("lastConnectedDate", milliseconds.toSeconds(lastConnectedDate));
                return;
            }
            default:
                // Every step other than 26, 27 and 28 clears deletedAt.
                dynamicRealmObject.setNull("deletedAt");
                return;
        }
    }

    /**
     * Step 5 returns its Boolean unchanged. Any other step treats the value as a byte array and
     * keeps it only when its length is a whole multiple of 24: 48 bytes pass, 30 fail, and an
     * empty array passes because 0 % 24 is 0.
     */
    @Override
    public final boolean test(final Object o) {
        if (this.$step != 5) {
            Intrinsics.checkNotNullParameter((byte[]) o, "it");
            return ((byte[]) o).length % 24 == 0;
        }
        else {
            Intrinsics.checkNotNullParameter((Boolean) o, "it");
            return (Boolean) o;
        }
    }
}
