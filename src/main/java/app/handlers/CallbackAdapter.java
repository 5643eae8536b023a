/*
 * One class serves as many RxJava callbacks, and each shared instance picks its behaviour from the
 * kind code given to its constructor. apply combines two stream values, mostly by keeping one of
 * them or packing both. accept logs, prints or rethrows a value, and test passes a Boolean through
 * as the filter result. A kind not listed in a switch takes that method's default branch.
 */
package app.handlers;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;


import io.reactivex.exceptions.UndeliverableException;

import java.util.List;

import activity.model.ActivityTrackerSettings;

import y1.PacketBuilder;



import app.bm96.ecg.UserOverview;

import logging.AppLog;

import bytecodec.ByteArrayHexWriter;

import app.pairing2.PairingHelper;

import com.polidea.rxandroidble2.exceptions.BleException;

import com.polidea.rxandroidble2.scan.ScanResult;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class CallbackAdapter implements BiFunction, Consumer, Predicate {
    /**
     * Shared instances for kinds 0 to 29; they hold no state beyond kind, so one instance can be
     * reused across streams.
     */
    public static final CallbackAdapter callback = new CallbackAdapter(0);
    public static final CallbackAdapter callback1 = new CallbackAdapter(1);
    public static final CallbackAdapter callback10 = new CallbackAdapter(10);
    public static final CallbackAdapter callback11 = new CallbackAdapter(11);
    public static final CallbackAdapter callback12 = new CallbackAdapter(12);
    public static final CallbackAdapter callback13 = new CallbackAdapter(13);
    public static final CallbackAdapter callback14 = new CallbackAdapter(14);
    public static final CallbackAdapter callback15 = new CallbackAdapter(15);
    public static final CallbackAdapter callback16 = new CallbackAdapter(16);
    public static final CallbackAdapter callback17 = new CallbackAdapter(17);
    public static final CallbackAdapter callback18 = new CallbackAdapter(18);
    public static final CallbackAdapter callback19 = new CallbackAdapter(19);
    public static final CallbackAdapter callback2 = new CallbackAdapter(2);
    public static final CallbackAdapter callback20 = new CallbackAdapter(20);
    public static final CallbackAdapter callback21 = new CallbackAdapter(21);
    public static final CallbackAdapter callback22 = new CallbackAdapter(22);
    public static final CallbackAdapter callback23 = new CallbackAdapter(23);
    public static final CallbackAdapter callback24 = new CallbackAdapter(24);
    public static final CallbackAdapter callback25 = new CallbackAdapter(25);
    public static final CallbackAdapter callback26 = new CallbackAdapter(26);
    public static final CallbackAdapter callback27 = new CallbackAdapter(27);
    public static final CallbackAdapter callback28 = new CallbackAdapter(28);
    public static final CallbackAdapter callback29 = new CallbackAdapter(29);
    public static final CallbackAdapter callback3 = new CallbackAdapter(3);
    public static final CallbackAdapter callback4 = new CallbackAdapter(4);
    public static final CallbackAdapter callback5 = new CallbackAdapter(5);
    public static final CallbackAdapter callback6 = new CallbackAdapter(6);
    public static final CallbackAdapter callback7 = new CallbackAdapter(7);
    public static final CallbackAdapter callback8 = new CallbackAdapter(8);
    public static final CallbackAdapter callback9 = new CallbackAdapter(9);
    /**
     * Selects the branch in apply, accept and test; it is fixed at construction.
     */
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object arg1, Object arg2) {
        // Kinds 1, 2 and 23, and any unlisted kind, build a packet from the byte response and the
        // Boolean flag through PacketBuilder. The listed cases keep one argument, or pair both,
        // and null-check the rest.
        switch (this.kind) {
            case 1:
            case 2:
            case 23:
                byte[] response = (byte[]) arg1;
                return PacketBuilder.build((Boolean) arg2, response, "<anonymous parameter 0>");
            case 5:
                ScanResult scanResult = (ScanResult) arg1;
                RxBleConnection bleConnection = (RxBleConnection) arg2;
                Intrinsics.checkNotNullParameter(scanResult, "scanResult");
                Intrinsics.checkNotNullParameter(bleConnection, "connection");
                return new Pair(scanResult, bleConnection);
            case 8:
                List all = (List) arg1;
                List newList = (List) arg2;
                Intrinsics.checkNotNullParameter(all, "acc");
                Intrinsics.checkNotNullParameter(newList, "newList");
                // Appends into the accumulator itself and returns it, so in a reduce or scan the
                // same list object grows at each step.
                CollectionsKt.addAll(all, newList);
                return all;
            case 14:
                UserOverview overView = (UserOverview) arg1;
                ((Boolean) arg2).booleanValue();
                // The Boolean is unboxed and then ignored; the result is always the overview
                // argument.
                Intrinsics.checkNotNullParameter(overView, "overView");
                return overView;
            case 16:
                byte[] result = (byte[]) arg1;
                Intrinsics.checkNotNullParameter(result, "notificationResponse");
                Intrinsics.checkNotNullParameter((byte[]) arg2, "<anonymous parameter 1>");
                return result;
            case 19:
                List response2 = (List) arg1;
                Intrinsics.checkNotNullParameter(response2, "response");
                Intrinsics.checkNotNullParameter((byte[]) arg2, "<anonymous parameter 1>");
                return response2;
            case 20:
                // Kinds 20 and 26 keep the success flag and drop the byte array, which is only
                // null-checked.
                boolean successful = ((Boolean) arg1).booleanValue();
                Intrinsics.checkNotNullParameter((byte[]) arg2, "<anonymous parameter 1>");
                return Boolean.valueOf(successful);
            case 21:
                Intrinsics.checkNotNullParameter((byte[]) arg1, "<anonymous parameter 0>");
                ActivityTrackerSettings.ExtendedSettings t2 = (ActivityTrackerSettings.ExtendedSettings) arg2;
                Intrinsics.checkNotNullParameter(t2, "t2");
                return t2;
            case 22:
                Intrinsics.checkNotNullParameter((byte[]) arg1, "<anonymous parameter 0>");
                ActivityTrackerSettings result2 = (ActivityTrackerSettings) arg2;
                Intrinsics.checkNotNullParameter(result2, "t2");
                return result2;
            case 26:
                boolean successful2 = ((Boolean) arg1).booleanValue();
                Intrinsics.checkNotNullParameter((byte[]) arg2, "<anonymous parameter 1>");
                return Boolean.valueOf(successful2);
            default:
                byte[] response3 = (byte[]) arg1;
                return PacketBuilder.build((Boolean) arg2, response3, "<anonymous parameter 0>");
        }
    }

    @Override
    public void accept(Object result) {
        // Most kinds print the throwable's stack trace. Kinds 11, 15, 17 and 24 log the bytes as
        // hex after a fixed prefix, kind 13 discards the value, and kind 6 filters errors.
        switch (this.kind) {
            case 3:
                ((Throwable) result).printStackTrace();
                return;
            case 6:
                Throwable it = (Throwable) result;
                // An UndeliverableException caused by a BleException is dropped silently. Any
                // other throwable is rethrown unchanged through sneakyThrow, which lets checked
                // exceptions escape accept.
                if (!(it instanceof UndeliverableException) || !(it.getCause() instanceof BleException)) {
                    Intrinsics.checkNotNullExpressionValue(it, "error");
                    throw sneakyThrow(it);
                }
                return;
            case 7:
                Throwable serviceError = (Throwable) result;
                serviceError.printStackTrace();
                return;
            case 10:
                Throwable sendError = (Throwable) result;
                AppLog.logger.log("sendTextMessage doOnError ");
                sendError.printStackTrace();
                return;
            case 11:
                byte[] incomingData = (byte[]) result;
                Intrinsics.checkNotNullParameter(incomingData, "bytes");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(incomingData, new StringBuilder("AS98 incoming data: ")));
                return;
            case 12:
                ((Throwable) result).printStackTrace();
                return;
            case 13:
                Throwable ignored = (Throwable) result;
                return;
            case 15:
                byte[] countNotification = (byte[]) result;
                Intrinsics.checkNotNullParameter(countNotification, "it");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(countNotification, new StringBuilder("BM96 Measurement Count Notification: ")));
                return;
            case 17:
                byte[] subscribeData = (byte[]) result;
                Intrinsics.checkNotNullParameter(subscribeData, "it");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(subscribeData, new StringBuilder("notify subscribe ")));
                return;
            case 18:
                byte[] hexSource = (byte[]) result;
                Intrinsics.checkNotNullExpressionValue(hexSource, "it");
                PairingHelper.bytesToHex(hexSource);
                return;
            case 24:
                byte[] retrievedData = (byte[]) result;
                Intrinsics.checkNotNullParameter(retrievedData, "it");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(retrievedData, new StringBuilder("AS87 Retrieve data: ")));
                return;
            default:
                ((Throwable) result).printStackTrace();
                return;
        }
    }

    @Override
    public boolean test(Object result) {
        // Every kind, listed or not, returns the Boolean itself, so the predicate lets only true
        // values through; a null value fails the null check instead.
        switch (this.kind) {
            case 4:
            default:
                Intrinsics.checkNotNullParameter((Boolean) result, "it");
                return (Boolean) result;
            case 25:
                Intrinsics.checkNotNullParameter((Boolean) result, "it");
                return (Boolean) result;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without a
        // ClassCastException. The RuntimeException return type lets callers write throw
        // sneakyThrow(it).
        throw (T) thrown;
    }
}
