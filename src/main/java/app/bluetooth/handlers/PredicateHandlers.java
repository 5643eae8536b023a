/*
 * Provides stateless RxJava callbacks for Bluetooth reply handling, each shared instance doubling
 * as a BiFunction, Predicate and Consumer. The int selector set in the constructor picks the body
 * inside whichever of apply, accept or test the stream calls. Combiners concatenate byte arrays,
 * keep one side of a zip, or hand a Boolean and a byte array to ByteChecks.check; consumers log
 * bytes or errors; every predicate returns its Boolean. A selector with no case in the called
 * method falls to that method's default, which casts the input to its own type, so a constant used
 * in the wrong role fails with ClassCastException.
 */
package app.bluetooth.handlers;

import app.pairing2.PairingHelper;

import bytecodec.ByteArrayHexWriter;


import activity.model.ActivityTrackerSettings;

import app.heartrate.protocol.CommandConstants;

import kotlin.jvm.internal.Intrinsics;


import logging.AppLog;

import checks.ByteChecks;

import app.device.sync.SleepActivityRepository.MeasurementsResponse;
import kotlin.collections.ArraysKt;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

// One shared implementation for many small callbacks; the selector picks the callback body.
public final class PredicateHandlers implements BiFunction, Predicate, Consumer {
    /**
     * Each kindN carries selector N and holds no mutable state, so one instance serves every
     * stream that uses it; ConnectionStepFunction uses kind5 as its zip combiner.
     */
    public static final PredicateHandlers kind0 = new PredicateHandlers(0);
    public static final PredicateHandlers kind1 = new PredicateHandlers(1);
    public static final PredicateHandlers kind2 = new PredicateHandlers(2);
    public static final PredicateHandlers kind3 = new PredicateHandlers(3);
    public static final PredicateHandlers kind4 = new PredicateHandlers(4);
    public static final PredicateHandlers kind5 = new PredicateHandlers(5);
    public static final PredicateHandlers kind6 = new PredicateHandlers(6);
    public static final PredicateHandlers kind7 = new PredicateHandlers(7);
    public static final PredicateHandlers kind8 = new PredicateHandlers(8);
    public static final PredicateHandlers kind9 = new PredicateHandlers(9);
    public static final PredicateHandlers kind10 = new PredicateHandlers(10);
    public static final PredicateHandlers kind11 = new PredicateHandlers(11);
    public static final PredicateHandlers kind12 = new PredicateHandlers(12);
    public static final PredicateHandlers kind13 = new PredicateHandlers(13);
    public static final PredicateHandlers kind14 = new PredicateHandlers(14);
    public static final PredicateHandlers kind15 = new PredicateHandlers(15);
    public static final PredicateHandlers kind16 = new PredicateHandlers(16);
    public static final PredicateHandlers kind17 = new PredicateHandlers(17);
    public static final PredicateHandlers kind18 = new PredicateHandlers(18);
    public static final PredicateHandlers kind19 = new PredicateHandlers(19);
    public static final PredicateHandlers kind20 = new PredicateHandlers(20);
    public static final PredicateHandlers kind21 = new PredicateHandlers(21);
    public static final PredicateHandlers kind22 = new PredicateHandlers(22);
    public static final PredicateHandlers kind23 = new PredicateHandlers(23);
    public static final PredicateHandlers kind24 = new PredicateHandlers(24);
    public static final PredicateHandlers kind25 = new PredicateHandlers(25);
    public static final PredicateHandlers kind26 = new PredicateHandlers(26);
    public static final PredicateHandlers kind27 = new PredicateHandlers(27);
    public static final PredicateHandlers kind28 = new PredicateHandlers(28);
    public static final PredicateHandlers kind29 = new PredicateHandlers(29);
    /**
     * Values outside 0 to 29 can still come in through the public constructor, and they only ever
     * reach the default branches.
     */
    public final int selector;

    /**
     * Two-argument combiner. Each cast runs before its null check, so an argument of the wrong
     * type throws ClassCastException and a null one throws NullPointerException naming the
     * parameter. The default branch serves every selector not listed here, including those built
     * for accept and test.
     */
    @Override
    public final Object apply(Object first, Object second) {
        switch (this.selector) {
            case 0:
                // The order is swapped: the zip's second value, a Boolean, is passed first and the
                // byte array second; cases 5, 15 and 25 do the same.
                return ByteChecks.check((Boolean) second, (byte[]) first, "<anonymous parameter 0>");
            case 1:
                // Fits a zip of a Boolean source with a byte-array source: the Boolean passes
                // through and the bytes need only be non-null. The cast and unboxing run first, so
                // a null Boolean throws NullPointerException before any check; cases 17 and 21
                // behave the same.
                boolean booleanValue = ((Boolean) first).booleanValue();
                Intrinsics.checkNotNullParameter((byte[]) second, "<anonymous parameter 1>");
                return Boolean.valueOf(booleanValue);
            case 5:
                return ByteChecks.check((Boolean) second, (byte[]) first, "<anonymous parameter 0>");
            case 8:
                byte[] bArr = (byte[]) first;
                byte[] bArr2 = (byte[]) second;
                Intrinsics.checkNotNullParameter(bArr, "s");
                Intrinsics.checkNotNullParameter(bArr2, "t");
                // Joins the arrays with the first in front, as {1,2} and {3} giving {1,2,3}; as a
                // scan or reduce accumulator this builds one buffer from many notifications.
                return ArraysKt.plus(bArr, bArr2);
            case 12:
                byte[] bArr3 = (byte[]) first;
                // Keeps only the second value, the settings object, and drops the first byte
                // array; case 27 does the same for a MeasurementsResponse.
                ActivityTrackerSettings activityTrackerSettings = (ActivityTrackerSettings) second;
                Intrinsics.checkNotNullParameter(bArr3, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(activityTrackerSettings, "t2");
                return activityTrackerSettings;
            case 13:
                byte[] bArr4 = (byte[]) first;
                // intValue unboxes before any check, so a null second value throws
                // NullPointerException here instead of naming a parameter.
                int intValue = ((Integer) second).intValue();
                Intrinsics.checkNotNullParameter(bArr4, "<anonymous parameter 0>");
                return Integer.valueOf(intValue);
            case 15:
                return ByteChecks.check((Boolean) second, (byte[]) first, "<anonymous parameter 0>");
            case 17:
                boolean booleanValue2 = ((Boolean) first).booleanValue();
                Intrinsics.checkNotNullParameter((byte[]) second, "<anonymous parameter 1>");
                return Boolean.valueOf(booleanValue2);
            case 21:
                boolean booleanValue3 = ((Boolean) first).booleanValue();
                Intrinsics.checkNotNullParameter((byte[]) second, "<anonymous parameter 1>");
                return Boolean.valueOf(booleanValue3);
            case 25:
                return ByteChecks.check((Boolean) second, (byte[]) first, "<anonymous parameter 0>");
            case 27:
                byte[] bArr5 = (byte[]) first;
                MeasurementsResponse measurementsResponse = (MeasurementsResponse) second;
                Intrinsics.checkNotNullParameter(bArr5, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(measurementsResponse, "t2");
                return measurementsResponse;
            default:
                // Same body as case 8. Every selector without its own apply case lands here and needs
                // two byte arrays.
                byte[] bArr6 = (byte[]) first;
                byte[] bArr7 = (byte[]) second;
                Intrinsics.checkNotNullParameter(bArr6, "t1");
                Intrinsics.checkNotNullParameter(bArr7, "t2");
                return ArraysKt.plus(bArr6, bArr7);
        }
    }

    /**
     * Cases 3, 19 and 23 expect a Throwable and print its stack trace, case 26 sends it to AppLog
     * at error level, and the other cases expect a byte array.
     */
    @Override
    public final void accept(Object input) {
        switch (this.selector) {
            case 3:
                ((Throwable) input).printStackTrace();
                return;
            case 4:
                byte[] bArr = (byte[]) input;
                Intrinsics.checkNotNullParameter(bArr, "it");
                // Logs at info level with a fixed prefix, unlike the default branch, which logs at
                // debug.
                AppLog.logger.info(ByteArrayHexWriter.appendHex(bArr, new StringBuilder("AS87 Retrieve data: ")));
                return;
            case 6:
                byte[] bArr2 = (byte[]) input;
                // checkNotNullExpressionValue throws on a null array before bytesToHex receives
                // it; the other cases that call bytesToHex keep the same order.
                Intrinsics.checkNotNullExpressionValue(bArr2, "it");
                PairingHelper.bytesToHex(bArr2);
                return;
            case 7:
                byte[] bArr3 = (byte[]) input;
                Intrinsics.checkNotNullExpressionValue(bArr3, "it");
                PairingHelper.bytesToHex(bArr3);
                return;
            case 9:
                byte[] bArr4 = (byte[]) input;
                byte[] bArr5 = CommandConstants.getDataFrame;
                Intrinsics.checkNotNullExpressionValue(bArr4, "it");
                PairingHelper.bytesToHex(bArr4);
                return;
            case 10:
                byte[] bArr6 = (byte[]) input;
                byte[] bArr7 = CommandConstants.getDataFrame;
                Intrinsics.checkNotNullExpressionValue(bArr6, "it");
                PairingHelper.bytesToHex(bArr6);
                return;
            case 11:
                byte[] bArr8 = (byte[]) input;
                Intrinsics.checkNotNullExpressionValue(bArr8, "it");
                PairingHelper.bytesToHex(bArr8);
                return;
            case 16:
                byte[] bArr9 = (byte[]) input;
                Intrinsics.checkNotNullExpressionValue(bArr9, "it");
                PairingHelper.bytesToHex(bArr9);
                return;
            case 19:
                ((Throwable) input).printStackTrace();
                return;
            case 20:
                byte[] bArr10 = (byte[]) input;
                Intrinsics.checkNotNullExpressionValue(bArr10, "it");
                PairingHelper.bytesToHex(bArr10);
                return;
            case 23:
                ((Throwable) input).printStackTrace();
                return;
            case 24:
                byte[] bArr11 = (byte[]) input;
                Intrinsics.checkNotNullExpressionValue(bArr11, "it");
                PairingHelper.bytesToHex(bArr11);
                return;
            case 26:
                Throwable th = (Throwable) input;
                AppLog.logger.error(th);
                return;
            default:
                // Serves every selector without its own accept case, including apply and test ones
                // such as kind8, so handing one of those a Throwable fails the cast.
                byte[] bArr12 = (byte[]) input;
                Intrinsics.checkNotNullParameter(bArr12, "it");
                AppLog.logger.debug(ByteArrayHexWriter.appendHex(bArr12, new StringBuilder("AS99 Response: ")));
                return;
        }
    }

    /**
     * Every branch, the default included, returns the Boolean unchanged, so all selectors behave
     * alike as predicates: as a filter they keep true items and drop false ones. A null item
     * throws from the parameter check, and a non-Boolean item throws ClassCastException.
     */
    @Override
    public final boolean test(Object input) {
        switch (this.selector) {
            case 2:
                Boolean bool = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool, "it");
                return bool.booleanValue();
            case 14:
                Boolean bool2 = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool2, "it");
                return bool2.booleanValue();
            case 18:
                Boolean bool3 = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool3, "it");
                return bool3.booleanValue();
            default:
                Boolean bool4 = (Boolean) input;
                Intrinsics.checkNotNullParameter(bool4, "it");
                return bool4.booleanValue();
        }
    }

    /**
     * Public, so instances can also be built directly; the kindN constants cover selectors 0 to
     * 29.
     */
    public PredicateHandlers(int selector) {
        this.selector = selector;
    }
}
