/*
 * Provides a second set of stateless RxJava callbacks in the same style: each instance is a
 * Predicate, BiFunction and Consumer whose body is picked by the selector given at construction.
 * ConnectionStepFunction relies on three of them: kind0 filters mapped notifications down to true
 * values, kind23 concatenates notification bytes inside a scan, and kind24 zips a write result
 * with a list and keeps the list. Combiners concatenate arrays, keep one side of a zip or defer to
 * ByteChecks.check; consumers print errors or log bytes. A selector missing from the called method
 * falls to that method's default and its cast.
 */
package app.bluetooth.handlers;

import app.pairing2.PairingHelper;

import bytecodec.ByteArrayHexWriter;


import activity.model.ActivityTrackerSettings;

import kotlin.jvm.internal.Intrinsics;


import logging.AppLog;

import checks.ByteChecks;

import java.util.List;
import kotlin.collections.ArraysKt;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

// One shared implementation for many small callbacks; the selector picks the callback body.
public final class ResponseHandlers implements Predicate, BiFunction, Consumer {
    /**
     * Each kindN carries selector N and no mutable state, so one constant can serve many streams
     * at once; some, such as kind16 and kind29, have no case in any method and act only through
     * the defaults.
     */
    public static final ResponseHandlers kind0 = new ResponseHandlers(0);
    public static final ResponseHandlers kind1 = new ResponseHandlers(1);
    public static final ResponseHandlers kind2 = new ResponseHandlers(2);
    public static final ResponseHandlers kind3 = new ResponseHandlers(3);
    public static final ResponseHandlers kind4 = new ResponseHandlers(4);
    public static final ResponseHandlers kind5 = new ResponseHandlers(5);
    public static final ResponseHandlers kind6 = new ResponseHandlers(6);
    public static final ResponseHandlers kind7 = new ResponseHandlers(7);
    public static final ResponseHandlers kind8 = new ResponseHandlers(8);
    public static final ResponseHandlers kind9 = new ResponseHandlers(9);
    public static final ResponseHandlers kind10 = new ResponseHandlers(10);
    public static final ResponseHandlers kind11 = new ResponseHandlers(11);
    public static final ResponseHandlers kind12 = new ResponseHandlers(12);
    public static final ResponseHandlers kind13 = new ResponseHandlers(13);
    public static final ResponseHandlers kind14 = new ResponseHandlers(14);
    public static final ResponseHandlers kind15 = new ResponseHandlers(15);
    public static final ResponseHandlers kind16 = new ResponseHandlers(16);
    public static final ResponseHandlers kind17 = new ResponseHandlers(17);
    public static final ResponseHandlers kind18 = new ResponseHandlers(18);
    public static final ResponseHandlers kind19 = new ResponseHandlers(19);
    public static final ResponseHandlers kind20 = new ResponseHandlers(20);
    public static final ResponseHandlers kind21 = new ResponseHandlers(21);
    public static final ResponseHandlers kind22 = new ResponseHandlers(22);
    public static final ResponseHandlers kind23 = new ResponseHandlers(23);
    public static final ResponseHandlers kind24 = new ResponseHandlers(24);
    public static final ResponseHandlers kind25 = new ResponseHandlers(25);
    public static final ResponseHandlers kind26 = new ResponseHandlers(26);
    public static final ResponseHandlers kind27 = new ResponseHandlers(27);
    public static final ResponseHandlers kind28 = new ResponseHandlers(28);
    public static final ResponseHandlers kind29 = new ResponseHandlers(29);
    /**
     * Final, so an instance's role never changes after construction.
     */
    public final int selector;

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.selector) {
            case 2:
                // The Boolean from the zip's second source goes to ByteChecks.check first and the
                // byte array second; case 20 passes the same label "t1", while cases 6, 18 and 19
                // pass "<anonymous parameter 0>".
                return ByteChecks.check((Boolean) second, (byte[]) first, "t1");
            case 3:
                byte[] bArr3 = (byte[]) first;
                byte[] bArr4 = (byte[]) second;
                Intrinsics.checkNotNullParameter(bArr3, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bArr4, "t2");
                // Returns the second array and drops the first, so a zip with this combiner emits
                // the second source's bytes; case 4 is identical.
                return bArr4;
            case 4:
                byte[] bArr5 = (byte[]) first;
                byte[] bArr6 = (byte[]) second;
                Intrinsics.checkNotNullParameter(bArr5, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bArr6, "t2");
                return bArr6;
            case 5:
                byte[] bArr7 = (byte[]) first;
                ActivityTrackerSettings.ExtendedSettings extendedSettings = (ActivityTrackerSettings.ExtendedSettings) second;
                Intrinsics.checkNotNullParameter(bArr7, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(extendedSettings, "t2");
                // Keeps the extended settings from the second source; the first array need only be
                // non-null.
                return extendedSettings;
            case 6:
                return ByteChecks.check((Boolean) second, (byte[]) first, "<anonymous parameter 0>");
            case 11:
                // The cast and unboxing come before the check, so a null Boolean throws
                // NullPointerException; otherwise the Boolean passes through and the array is only
                // null-checked. Case 15 is the same.
                boolean booleanValue = ((Boolean) first).booleanValue();
                Intrinsics.checkNotNullParameter((byte[]) second, "<anonymous parameter 1>");
                return Boolean.valueOf(booleanValue);
            case 15:
                boolean booleanValue2 = ((Boolean) first).booleanValue();
                Intrinsics.checkNotNullParameter((byte[]) second, "<anonymous parameter 1>");
                return Boolean.valueOf(booleanValue2);
            case 18:
                return ByteChecks.check((Boolean) second, (byte[]) first, "<anonymous parameter 0>");
            case 19:
                return ByteChecks.check((Boolean) second, (byte[]) first, "<anonymous parameter 0>");
            case 20:
                return ByteChecks.check((Boolean) second, (byte[]) first, "t1");
            case 21:
                byte[] bArr18 = (byte[]) first;
                byte[] bArr19 = (byte[]) second;
                Intrinsics.checkNotNullParameter(bArr18, "t1");
                Intrinsics.checkNotNullParameter(bArr19, "t2");
                // Concatenates with the first array in front; cases 23 and 27 are identical. As
                // the scan accumulator in ConnectionStepFunction, replies {0x01} then {0x02,0x03}
                // yield {0x01} and then {0x01,0x02,0x03}.
                return ArraysKt.plus(bArr18, bArr19);
            case 22:
                byte[] bArr20 = (byte[]) first;
                // Returns the Integer from the second source; unboxing makes a null value throw
                // NullPointerException before the array check. Case 25 is the same.
                int intValue3 = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(bArr20, "<anonymous parameter 0>");
                return Integer.valueOf(intValue3);
            case 23:
                byte[] bArr21 = (byte[]) first;
                byte[] bArr22 = (byte[]) second;
                Intrinsics.checkNotNullParameter(bArr21, "t1");
                Intrinsics.checkNotNullParameter(bArr22, "t2");
                return ArraysKt.plus(bArr21, bArr22);
            case 24:
                byte[] bArr23 = (byte[]) first;
                // Keeps the list and drops the first array, so kind24 makes step 1 of
                // ConnectionStepFunction emit the last collected list instead of the chunked
                // write's result. The same list reference is returned; case 28 is identical.
                List list = (List) second;
                Intrinsics.checkNotNullParameter(bArr23, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(list, "t2");
                return list;
            case 25:
                byte[] bArr24 = (byte[]) first;
                int intValue4 = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(bArr24, "<anonymous parameter 0>");
                return Integer.valueOf(intValue4);
            case 27:
                byte[] bArr26 = (byte[]) first;
                byte[] bArr27 = (byte[]) second;
                Intrinsics.checkNotNullParameter(bArr26, "t1");
                Intrinsics.checkNotNullParameter(bArr27, "t2");
                return ArraysKt.plus(bArr26, bArr27);
            case 28:
                byte[] bArr28 = (byte[]) first;
                List list2 = (List) second;
                Intrinsics.checkNotNullParameter(bArr28, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(list2, "t2");
                return list2;
            default:
                // Serves every selector not listed above, such as 0, 1, 7 and 12, and casts the
                // second value to ActivityTrackerSettings, so kind0 used as a combiner fails on
                // any other type.
                byte[] bArr8 = (byte[]) first;
                ActivityTrackerSettings activityTrackerSettings = (ActivityTrackerSettings) second;
                Intrinsics.checkNotNullParameter(bArr8, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(activityTrackerSettings, "t2");
                return activityTrackerSettings;
        }
    }

    /**
     * Cases 9, 13 and 17 expect a Throwable and print its stack trace; cases 10 and 14 expect a
     * byte array and pass it to bytesToHex after a null check.
     */
    @Override
    public final void accept(Object input) {
        switch (this.selector) {
            case 9:
                ((Throwable) input).printStackTrace();
                return;
            case 10:
                byte[] bArr = (byte[]) input;
                Intrinsics.checkNotNullExpressionValue(bArr, "it");
                PairingHelper.bytesToHex(bArr);
                return;
            case 13:
                ((Throwable) input).printStackTrace();
                return;
            case 14:
                byte[] bArr3 = (byte[]) input;
                Intrinsics.checkNotNullExpressionValue(bArr3, "it");
                PairingHelper.bytesToHex(bArr3);
                return;
            case 17:
                ((Throwable) input).printStackTrace();
                return;
            default:
                // Every other selector, kind0, kind23 and kind24 included, logs the array in hex
                // at debug level with a fixed prefix; a Throwable fails the cast and a null fails
                // the check.
                byte[] bArr2 = (byte[]) input;
                Intrinsics.checkNotNullParameter(bArr2, "it");
                AppLog.logger.debug(ByteArrayHexWriter.appendHex(bArr2, new StringBuilder("AS99 Response: ")));
                return;
        }
    }

    /**
     * All six branches return the Boolean unchanged, so the selector has no effect on filtering:
     * true items pass and false ones are dropped. With kind0 in step 0 of ConnectionStepFunction,
     * only true mapped notifications reach first, which otherwise falls back to false.
     */
    @Override
    public final boolean test(Object input) {
        switch (this.selector) {
            case 0:
                Boolean bool = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool, "it");
                return bool.booleanValue();
            case 1:
                Boolean bool2 = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool2, "it");
                return bool2.booleanValue();
            case 7:
                Boolean bool3 = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool3, "it");
                return bool3.booleanValue();
            case 8:
                Boolean bool4 = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool4, "it");
                return bool4.booleanValue();
            case 12:
                Boolean bool5 = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool5, "it");
                return bool5.booleanValue();
            default:
                Boolean bool6 = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool6, "it");
                return bool6.booleanValue();
        }
    }

    /**
     * Public; the constants cover selectors 0 to 29, and any other value reaches only the default
     * branches.
     */
    public ResponseHandlers(int selector) {
        this.selector = selector;
    }
}
