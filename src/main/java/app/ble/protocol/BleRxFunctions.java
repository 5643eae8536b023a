/*
 * Packs many small RxJava and Realm callbacks into one class, chosen by the selector given at
 * construction. As a BiFunction it mostly checks and drops a byte array and returns the second
 * value, or it concatenates two lists or two arrays. As a Consumer it reports errors or logs
 * received bytes, and as a Realm schema function it fills fields on a dynamic object. The
 * predicate ignores the selector. A selector with no case in a switched method falls to that
 * method's default.
 */
package app.ble.protocol;

import java.util.List;

import bytecodec.ByteArrayHexWriter;
import com.obbetia.healthmanager.ui.view.ViewUtils;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import app.convert.ByteArrayMatcher;
import app.device.model.DeviceType;
import logging.AppLog;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;
import app.model2.CertificateVersion;
import app.device4.DeviceTypeCodes;
import activity.model.ActivityTrackerSettings;
import y1.ParamChecks;
import evnetro.EvneTroResult;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Shared callback holder; the selector decides which callback an instance stands for.
 */
public final class BleRxFunctions implements BiFunction, Consumer, Predicate, RealmObjectSchema.Function {

    /**
     * Provides one shared instance for each selector from 0 to 29; a new instance with the same
     * selector behaves identically.
     */
    public static final BleRxFunctions ZERO = new BleRxFunctions(0);
    public static final BleRxFunctions ONE = new BleRxFunctions(1);
    public static final BleRxFunctions TWO = new BleRxFunctions(2);
    public static final BleRxFunctions THREE = new BleRxFunctions(3);
    public static final BleRxFunctions FOUR = new BleRxFunctions(4);
    public static final BleRxFunctions FIVE = new BleRxFunctions(5);
    public static final BleRxFunctions SIX = new BleRxFunctions(6);
    public static final BleRxFunctions SEVEN = new BleRxFunctions(7);
    public static final BleRxFunctions EIGHT = new BleRxFunctions(8);
    public static final BleRxFunctions NINE = new BleRxFunctions(9);
    public static final BleRxFunctions TEN = new BleRxFunctions(10);
    public static final BleRxFunctions ELEVEN = new BleRxFunctions(11);
    public static final BleRxFunctions TWELVE = new BleRxFunctions(12);
    public static final BleRxFunctions THIRTEEN = new BleRxFunctions(13);
    public static final BleRxFunctions FOURTEEN = new BleRxFunctions(14);
    public static final BleRxFunctions FIFTEEN = new BleRxFunctions(15);
    public static final BleRxFunctions SIXTEEN = new BleRxFunctions(16);
    public static final BleRxFunctions SEVENTEEN = new BleRxFunctions(17);
    public static final BleRxFunctions EIGHTEEN = new BleRxFunctions(18);
    public static final BleRxFunctions NINETEEN = new BleRxFunctions(19);
    public static final BleRxFunctions TWENTY = new BleRxFunctions(20);
    public static final BleRxFunctions TWENTY_ONE = new BleRxFunctions(21);
    public static final BleRxFunctions TWENTY_TWO = new BleRxFunctions(22);
    public static final BleRxFunctions TWENTY_THREE = new BleRxFunctions(23);
    public static final BleRxFunctions TWENTY_FOUR = new BleRxFunctions(24);
    public static final BleRxFunctions TWENTY_FIVE = new BleRxFunctions(25);
    public static final BleRxFunctions TWENTY_SIX = new BleRxFunctions(26);
    public static final BleRxFunctions TWENTY_SEVEN = new BleRxFunctions(27);
    public static final BleRxFunctions TWENTY_EIGHT = new BleRxFunctions(28);
    public static final BleRxFunctions TWENTY_NINE = new BleRxFunctions(29);

    /**
     * Fixed at construction; any int is accepted, and a value outside 0 to 29 reaches each
     * method's default branch.
     */
    public final int selector;

    public BleRxFunctions(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        switch (selector) {
            // Rejects a null array or list, then returns the list itself, with its contents
            // untouched.
            case 0: {
                byte[] ignore = (byte[]) o;
                List eventDays = (List) o1;
                Intrinsics.checkNotNullParameter(ignore, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(eventDays, "t2");
                return eventDays;
            }
            case 1: {
                byte[] ignore = (byte[]) o;
                ActivityTrackerSettings t2 = (ActivityTrackerSettings) o1;
                Intrinsics.checkNotNullParameter(ignore, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return t2;
            }
            case 3: {
                byte[] ignore = (byte[]) o;
                ActivityTrackerSettings t2 = (ActivityTrackerSettings) o1;
                Intrinsics.checkNotNullParameter(ignore, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return t2;
            }
            case 4: {
                byte[] ignore = (byte[]) o;
                String t2 = (String) o1;
                Intrinsics.checkNotNullParameter(ignore, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return t2;
            }
            // Unboxes the Integer and boxes it again on return, so a null second value fails with
            // NullPointerException on unboxing.
            case 5: {
                byte[] ignore = (byte[]) o;
                int t2 = (Integer) o1;
                Intrinsics.checkNotNullParameter(ignore, "<anonymous parameter 0>");
                return t2;
            }
            case 6: {
                byte[] ignore = (byte[]) o;
                // Hands the Boolean and the byte array to ParamChecks.returnAfterCheck together
                // with the same parameter-name string the other cases use.
                return ParamChecks.returnAfterCheck((Boolean) o1, ignore, "<anonymous parameter 0>");
            }
            case 7: {
                byte[] ignore = (byte[]) o;
                return ParamChecks.returnAfterCheck((Boolean) o1, ignore, "<anonymous parameter 0>");
            }
            case 9: {
                byte[] ignore = (byte[]) o;
                return ParamChecks.returnAfterCheck((Boolean) o1, ignore, "<anonymous parameter 0>");
            }
            case 11: {
                byte[] ignore = (byte[]) o;
                return ParamChecks.returnAfterCheck((Boolean) o1, ignore, "<anonymous parameter 0>");
            }
            case 12: {
                byte[] ignore = (byte[]) o;
                return ParamChecks.returnAfterCheck((Boolean) o1, ignore, "<anonymous parameter 0>");
            }
            case 13: {
                byte[] ignore = (byte[]) o;
                return ParamChecks.returnAfterCheck((Boolean) o1, ignore, "<anonymous parameter 0>");
            }
            case 16: {
                byte[] ignore = (byte[]) o;
                List eventDays = (List) o1;
                Intrinsics.checkNotNullParameter(ignore, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(eventDays, "t2");
                return eventDays;
            }
            case 19: {
                byte[] ignore = (byte[]) o;
                return ParamChecks.returnAfterCheck((Boolean) o1, ignore, "<anonymous parameter 0>");
            }
            case 20: {
                byte[] ignore = (byte[]) o;
                EvneTroResult t2 = (EvneTroResult) o1;
                Intrinsics.checkNotNullParameter(ignore, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return t2;
            }
            case 22: {
                byte[] ignore = (byte[]) o;
                CertificateVersion t2 = (CertificateVersion) o1;
                Intrinsics.checkNotNullParameter(ignore, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return t2;
            }
            // CollectionsKt.plus builds a new list of t1's elements followed by t2's without
            // changing either input; for [a, b] and [c] the result is [a, b, c].
            case 24: {
                List t1 = (List) o;
                List t2 = (List) o1;
                Intrinsics.checkNotNullParameter(t1, "t1");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return CollectionsKt.plus(t1, t2);
            }
            // ArraysKt.plus returns a new array of t1 followed by t2, so {1, 2} and {3} give {1,
            // 2, 3}.
            case 25: {
                byte[] t1 = (byte[]) o;
                byte[] t2 = (byte[]) o1;
                Intrinsics.checkNotNullParameter(t1, "t1");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return ArraysKt.plus(t1, t2);
            }
            default: {
                List t1 = (List) o;
                List t2 = (List) o1;
                Intrinsics.checkNotNullParameter(t1, "t1");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return CollectionsKt.plus(t1, t2);
            }
        }
    }

    @Override
    public final void apply(DynamicRealmObject entity) {
        switch (selector) {
            case 28: {
                // The linked device must be present, because a null device fails at getLong with
                // NullPointerException.
                DynamicRealmObject config = (DynamicRealmObject) entity.get("device");
                // The long is narrowed to int, which keeps its low 32 bits, before it is compared
                // with the device codes.
                int name = (int) config.getLong("name");
                int sampleRate;
                // Checked in order: BM95 or ME90 give 256, BM93 gives 128, BM96 gives 500, and any
                // other code gives 1, so an unknown device still gets a non-zero rate.
                boolean hasSampleRate = name == DeviceTypeCodes.toDeviceCode(DeviceType.BM95)
                    || name == DeviceTypeCodes.toDeviceCode(DeviceType.ME90);
                if (hasSampleRate) {
                    sampleRate = 256;
                } else if (name == DeviceTypeCodes.toDeviceCode(DeviceType.BM93)) {
                    sampleRate = 128;
                } else if (name == DeviceTypeCodes.toDeviceCode(DeviceType.BM96)) {
                    sampleRate = 500;
                } else {
                    sampleRate = 1;
                }
                AppLog.logger.info(ViewUtils.format("device ", name, " , sampleRate: ", sampleRate));
                entity.setInt("sampleRate", sampleRate);
                return;
            }
            default:
                // The value read from identifier is cast to String, so a non-string identifier
                // fails with ClassCastException.
                entity.setString("id", (String) entity.get("identifier"));
                return;
        }
    }

    @Override
    public final void accept(Object o) {
        switch (selector) {
            case 2:
                ((Throwable) o).printStackTrace();
                return;
            case 8:
                ((Throwable) o).printStackTrace();
                return;
            case 10:
                ((Throwable) o).printStackTrace();
                return;
            case 14:
                ((Throwable) o).printStackTrace();
                return;
            case 15: {
                Throwable error = (Throwable) o;
                AppLog.logger.info("BF600 consent code doOnError (delete user repo)");
                error.printStackTrace();
                return;
            }
            case 17: {
                // Logs the received bytes as hex after the fixed prefix text and does nothing else
                // with them.
                byte[] data = (byte[]) o;
                Intrinsics.checkNotNullParameter(data, "it");
                AppLog.logger.info(ByteArrayHexWriter.appendHex(data, new StringBuilder("BF600 data received subscribe (measurement listener) ")));
                return;
            }
            case 18: {
                // Logs a line of text first, then passes the Throwable itself to the logger
                // instead of printing it to standard error.
                Throwable t = (Throwable) o;
                AppLog.Logger logger = AppLog.logger;
                logger.info("BF600 series error on setDateTime");
                logger.error(t);
                return;
            }
            case 21:
                ((Throwable) o).printStackTrace();
                return;
            default:
                ((Throwable) o).printStackTrace();
                return;
        }
    }

    @Override
    public final boolean test(Object o) {
        byte[] data = (byte[]) o;
        Intrinsics.checkNotNullParameter(data, "data");
        return ByteArrayMatcher.INSTANCE.matches(data, 242, 8, true);
    }
}
