/*
 * One RxJava callback class that acts as a Consumer, a BiFunction or a Predicate, with its
 * behaviour picked by an int kind. Thirty shared static instances cover kinds 0 to 29. apply
 * merges or concatenates lists, keeps one of two values, or hands a Boolean and byte-array pair to
 * ResultMapper. accept logs or drops values and errors, and test unwraps a Boolean. Only the kind
 * decides the branch, so an instance used in a method with no case for its kind falls to that
 * method's default branch.
 */
package app.ble.steps;

import app.device.model2.DeviceMetaData;
import app.pairing2.PairingHelper;
import bytecodec.ByteArrayHexWriter;
import app.device.rx.As98SyncManager;
import app.util.ResultMapper;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class SwitchFunction implements Consumer, BiFunction, Predicate {

    public static final SwitchFunction ignoredError = new SwitchFunction(0);

    public static final SwitchFunction ignoredErrorQuiet = new SwitchFunction(1);

    public static final SwitchFunction bytesToBoolean = new SwitchFunction(2);

    public static final SwitchFunction printStackTrace = new SwitchFunction(3);

    public static final SwitchFunction bytesToBooleanAlt = new SwitchFunction(4);

    public static final SwitchFunction ignoredErrorDelayed = new SwitchFunction(5);

    public static final SwitchFunction logNotificationFlag = new SwitchFunction(6);

    public static final SwitchFunction passThroughBytes = new SwitchFunction(7);

    public static final SwitchFunction bytesToResult = new SwitchFunction(8);

    public static final SwitchFunction keepFirstValue = new SwitchFunction(9);

    public static final SwitchFunction bytesToBooleanSecond = new SwitchFunction(10);

    public static final SwitchFunction logBluetoothData = new SwitchFunction(11);

    public static final SwitchFunction logDataError = new SwitchFunction(12);

    public static final SwitchFunction logDataErrorAlt = new SwitchFunction(13);

    public static final SwitchFunction mergeLists = new SwitchFunction(14);

    public static final SwitchFunction mergeListsSorted = new SwitchFunction(15);

    public static final SwitchFunction keepNotificationList = new SwitchFunction(16);

    public static final SwitchFunction logNotificationData = new SwitchFunction(17);

    public static final SwitchFunction logSegmentError = new SwitchFunction(18);

    public static final SwitchFunction acceptBytesForSegment = new SwitchFunction(19);

    public static final SwitchFunction acceptBytesForIt = new SwitchFunction(20);

    public static final SwitchFunction acceptBytesForList = new SwitchFunction(21);

    public static final SwitchFunction passThroughNotification = new SwitchFunction(22);

    public static final SwitchFunction passThroughMessage = new SwitchFunction(23);

    public static final SwitchFunction bytesToResultAlt = new SwitchFunction(24);

    public static final SwitchFunction passThroughBoolean = new SwitchFunction(25);

    public static final SwitchFunction logSettingsData = new SwitchFunction(26);

    public static final SwitchFunction printStackTraceAlt = new SwitchFunction(27);

    public static final SwitchFunction logSettingsErrorAlt = new SwitchFunction(28);

    public static final SwitchFunction logSettingsErrorFinal = new SwitchFunction(29);

    /**
     * Picks the switch branch in apply, accept and test. For example, kind 0 has no case in apply,
     * so apply treats its first argument as a Boolean.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result, Object obj) {
        // result is the first argument of the BiFunction and obj is the second, so the casts below
        // depend on the order in which the operator passes the two sources.
        switch (this.kind) {
            // Kinds 2, 4 and 25 make the same call: the Boolean second argument and the byte-array
            // first argument go to ResultMapper.map.
            case 2:
                return ResultMapper.map((Boolean) obj, (byte[]) result, "<anonymous parameter 0>");
            case 4:
                return ResultMapper.map((Boolean) obj, (byte[]) result, "<anonymous parameter 0>");
            // Adds every element of newList into acc and returns that same acc instance, so acc
            // works as a growing accumulator across calls and must be a mutable list.
            case 7:
                List acc = (List) result;
                List newList = (List) obj;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(newList, "newList");
                CollectionsKt.addAll(acc, newList);
                return acc;
            // Checks the byte array for null, discards it and returns only the second argument,
            // the notification list.
            case 9:
                byte[] bArr = (byte[]) result;
                List notification = (List) obj;
                Intrinsics.checkNotNullParameter(bArr, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(notification, "notification");
                return notification;
            // Builds a new list of s followed by t and changes neither input. For example, [a] and
            // [b, c] give [a, b, c].
            case 14:
                List s = (List) result;
                List t = (List) obj;
                Intrinsics.checkNotNullParameter(s, "s");
                Intrinsics.checkNotNullParameter(t, "t");
                return CollectionsKt.plus(s, t);
            case 16:
                List s2 = (List) result;
                List t2 = (List) obj;
                // Reading INDEX_RANGE does not change the result, so this case returns the same
                // concatenation as kind 14.
                IntRange range = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(s2, "s");
                Intrinsics.checkNotNullParameter(t2, "t");
                return CollectionsKt.plus(s2, t2);
            // Kinds 20 and 23 both drop the byte array and return the second argument, a list here
            // and a DeviceMetaData below.
            case 20:
                byte[] bArr2 = (byte[]) result;
                List t22 = (List) obj;
                Intrinsics.checkNotNullParameter(bArr2, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(t22, "t2");
                return t22;
            case 23:
                byte[] bArr3 = (byte[]) result;
                DeviceMetaData t23 = (DeviceMetaData) obj;
                Intrinsics.checkNotNullParameter(bArr3, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(t23, "t2");
                return t23;
            case 25:
                return ResultMapper.map((Boolean) obj, (byte[]) result, "<anonymous parameter 0>");
            // Covers every kind without a case above. It returns the first argument as a Boolean
            // after null-checking the byte-array second argument. Unboxing a null first argument
            // throws NullPointerException, and a list argument throws ClassCastException.
            default:
                boolean result2 = ((Boolean) result).booleanValue();
                byte[] t1 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(t1, "<anonymous parameter 1>");
                return result2;
        }
    }

    @Override
    public void accept(Object value) throws InterruptedException {
        switch (this.kind) {
            // Kinds 0 and 1 swallow the error without logging it. Any value that is not a
            // Throwable still throws ClassCastException at the cast.
            case 0:
                Throwable th = (Throwable) value;
                return;
            case 1:
                Throwable th2 = (Throwable) value;
                return;
            case 3:
                ((Throwable) value).printStackTrace();
                return;
            // Logs the error and then blocks whichever thread delivered it for 500 ms before
            // returning.
            case 5:
                Throwable th3 = (Throwable) value;
                Timber.Forest.d("Blood pressure doOnError");
                Timber.Forest.e(th3);
                Thread.sleep(500L);
                return;
            // Drops the flag after the cast, so a non-Boolean value throws ClassCastException
            // here.
            case 6:
                Boolean flag = (Boolean) value;
                return;
            case 8:
                byte[] bArr = (byte[]) value;
                Intrinsics.checkNotNullExpressionValue(bArr, "bytes");
                PairingHelper.bytesToHex(bArr);
                return;
            // Logs the bytes as hex at info level, appended after the text prefix.
            case 11:
                byte[] bArr2 = (byte[]) value;
                Intrinsics.checkNotNullParameter(bArr2, "bytes");
                Timber.Forest.i(ByteArrayHexWriter.appendHex(bArr2, new StringBuilder("AS87 incoming data ")));
                return;
            case 12:
                Throwable th4 = (Throwable) value;
                Timber.Forest.e(th4);
                return;
            case 13:
                Throwable th22 = (Throwable) value;
                Timber.Forest.e(th22);
                return;
            case 17:
                byte[] bArr3 = (byte[]) value;
                Intrinsics.checkNotNullParameter(bArr3, "it");
                Timber.Forest.i(ByteArrayHexWriter.appendHex(bArr3, new StringBuilder("AS99 incoming notification: ")));
                return;
            // Logs at debug with the error's toString and also prints the stack trace to standard
            // error.
            case 18:
                Throwable th5 = (Throwable) value;
                Timber.Forest.d("error sendSegmentRequest: " + th5);
                th5.printStackTrace();
                return;
            case 19:
                byte[] it = (byte[]) value;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PairingHelper.bytesToHex(it);
                return;
            case 21:
                byte[] it2 = (byte[]) value;
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                PairingHelper.bytesToHex(it2);
                return;
            case 22:
                byte[] it3 = (byte[]) value;
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                PairingHelper.bytesToHex(it3);
                return;
            case 27:
                ((Throwable) value).printStackTrace();
                return;
            // Handles kinds 26, 28, 29 and any other kind without a case above. It logs the value
            // as hex at debug level, so a Throwable passed here throws ClassCastException instead
            // of being logged.
            default:
                byte[] bArr4 = (byte[]) value;
                Intrinsics.checkNotNullParameter(bArr4, "it");
                Timber.Forest.d(ByteArrayHexWriter.appendHex(bArr4, new StringBuilder(" AS87 Retrieve data for set settings ")));
                return;
        }
    }

    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            // Reading INDEX_RANGE here has no effect, so kinds 15 and 24 behave the same as the
            // default branch.
            case 15:
                Boolean predicate = (Boolean) value;
                IntRange range = As98SyncManager.INDEX_RANGE;
                Intrinsics.checkNotNullParameter(predicate, "it");
                return predicate.booleanValue();
            case 24:
                Boolean it = (Boolean) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.booleanValue();
            default:
                Boolean it2 = (Boolean) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                return it2.booleanValue();
        }
    }
}
