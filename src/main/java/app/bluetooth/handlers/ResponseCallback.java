/*
 * Bundles many small RxJava callbacks into one class: each instance carries an integer id, and
 * each of the three interface methods switches on that id to pick its behaviour. CALLBACK_0 to
 * CALLBACK_29 hold one shared instance per id, so the same object can act as a Predicate,
 * BiFunction or Consumer, depending on which method the caller invokes. Most branches first
 * null-check their argument through Intrinsics, which throws before any other work. They then pass
 * a value through, validate a frame, merge arrays or log.
 */
package app.bluetooth.handlers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;


import timber.log.Timber;

import java.util.List;

import bytecodec.ByteArrayHexWriter;
import app.pairing2.PairingHelper;
import app.heartrate.protocol.CommandConstants;
import device.protocol.CommandCodec;
import kotlin.collections.ArraysKt;

public final class ResponseCallback implements Predicate, BiFunction, Consumer {
    /**
     * Instances hold no state beyond id, so these constants can be shared across streams. An id
     * only does something specific in the method whose switch has a case for it; the other methods
     * fall to their default branch.
     */
    public static final ResponseCallback CALLBACK_0 = new ResponseCallback(0);
    public static final ResponseCallback CALLBACK_1 = new ResponseCallback(1);
    public static final ResponseCallback CALLBACK_2 = new ResponseCallback(2);
    public static final ResponseCallback CALLBACK_3 = new ResponseCallback(3);
    public static final ResponseCallback CALLBACK_4 = new ResponseCallback(4);
    public static final ResponseCallback CALLBACK_5 = new ResponseCallback(5);
    public static final ResponseCallback CALLBACK_6 = new ResponseCallback(6);
    public static final ResponseCallback CALLBACK_7 = new ResponseCallback(7);
    public static final ResponseCallback CALLBACK_8 = new ResponseCallback(8);
    public static final ResponseCallback CALLBACK_9 = new ResponseCallback(9);
    public static final ResponseCallback CALLBACK_10 = new ResponseCallback(10);
    public static final ResponseCallback CALLBACK_11 = new ResponseCallback(11);
    public static final ResponseCallback CALLBACK_12 = new ResponseCallback(12);
    public static final ResponseCallback CALLBACK_13 = new ResponseCallback(13);
    public static final ResponseCallback CALLBACK_14 = new ResponseCallback(14);
    public static final ResponseCallback CALLBACK_15 = new ResponseCallback(15);
    public static final ResponseCallback CALLBACK_16 = new ResponseCallback(16);
    public static final ResponseCallback CALLBACK_17 = new ResponseCallback(17);
    public static final ResponseCallback CALLBACK_18 = new ResponseCallback(18);
    public static final ResponseCallback CALLBACK_19 = new ResponseCallback(19);
    public static final ResponseCallback CALLBACK_20 = new ResponseCallback(20);
    public static final ResponseCallback CALLBACK_21 = new ResponseCallback(21);
    public static final ResponseCallback CALLBACK_22 = new ResponseCallback(22);
    public static final ResponseCallback CALLBACK_23 = new ResponseCallback(23);
    public static final ResponseCallback CALLBACK_24 = new ResponseCallback(24);
    public static final ResponseCallback CALLBACK_25 = new ResponseCallback(25);
    public static final ResponseCallback CALLBACK_26 = new ResponseCallback(26);
    public static final ResponseCallback CALLBACK_27 = new ResponseCallback(27);
    public static final ResponseCallback CALLBACK_28 = new ResponseCallback(28);
    public static final ResponseCallback CALLBACK_29 = new ResponseCallback(29);
    // Selects which of the bundled callbacks this instance runs.
    public final int id;

    /**
     * There is no range check here: an id outside 0 to 29 is accepted and reaches the default
     * branch of every method.
     */
    public ResponseCallback(int id) {
        this.id = id;
    }

    @Override // Consumer
    public final void accept(Object input) {
        // Ids 13 and 17, and every id without a case here, expect a Throwable, so passing a byte
        // array under one of those ids fails with ClassCastException.
        switch (this.id) {
            case 13:
                ((Throwable) input).printStackTrace();
                return;
            case 14: {
                byte[] responseAllApps = (byte[]) input;
                // checkNotNullExpressionValue throws if the cast value is null, before the hex
                // conversion runs; id 18 behaves the same.
                Intrinsics.checkNotNullExpressionValue(responseAllApps, "it");
                PairingHelper.bytesToHex(responseAllApps);
                return;
            }
            case 17:
                ((Throwable) input).printStackTrace();
                return;
            case 18: {
                byte[] response = (byte[]) input;
                Intrinsics.checkNotNullExpressionValue(response, "it");
                PairingHelper.bytesToHex(response);
                return;
            }
            case 23:
                Intrinsics.checkNotNullParameter((byte[]) input, "it");
                // Builds the log line by appending the hex form of the bytes to the fixed prefix,
                // then logs it through Timber at info level; ids 24 and 28 do the same.
                Timber.Forest.i(ByteArrayHexWriter.appendHex((byte[]) input, new StringBuilder("AS99 Response: ")));
                return;
            case 24: {
                byte[] response = (byte[]) input;
                Intrinsics.checkNotNullParameter(response, "it");
                Timber.Forest.i(ByteArrayHexWriter.appendHex(response, new StringBuilder("AS99 Response: ")));
                return;
            }
            case 28: {
                byte[] response = (byte[]) input;
                Intrinsics.checkNotNullParameter(response, "it");
                Timber.Forest.i(ByteArrayHexWriter.appendHex(response, new StringBuilder("AS99 Response: ")));
                return;
            }
            // Handles every id without its own case, including ids that only have cases in test or
            // apply, by printing the stack trace of a Throwable input.
            default:
                ((Throwable) input).printStackTrace();
                return;
        }
    }

    @Override // BiFunction
    public final Object apply(Object firstInput, Object secondInput) {
        // Merges two values into one. For most ids the first argument is a byte array that is only
        // checked, and the result is the second argument unchanged. Ids 5 and 26 instead pass both
        // arrays to ArraysKt.plus.
        switch (this.id) {
            // The array is only null-checked, and the flag is returned re-boxed, so the result is
            // the truth value of the second argument.
            case 4: {
                byte[] data = (byte[]) firstInput;
                boolean booleanValue = ((Boolean) secondInput).booleanValue();
                byte[] constant = CommandConstants.getDataFrame;
                Intrinsics.checkNotNullParameter(data, "<anonymous parameter 0>");
                return Boolean.valueOf(booleanValue);
            }
            // Concatenates the two arrays in order through ArraysKt.plus: for example s = {1, 2}
            // and t = {3} give a new array {1, 2, 3}. Id 26 does the same with t1 and t2.
            case 5: {
                byte[] s = (byte[]) firstInput;
                byte[] t = (byte[]) secondInput;
                byte[] constant = CommandConstants.getDataFrame;
                Intrinsics.checkNotNullParameter(s, "s");
                Intrinsics.checkNotNullParameter(t, "t");
                return ArraysKt.plus(s, t);
            }
            case 6: {
                byte[] data = (byte[]) firstInput;
                List response = (List) secondInput;
                byte[] constant = CommandConstants.getDataFrame;
                Intrinsics.checkNotNullParameter(data, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "response");
                return response;
            }
            // After the null checks both arrays are ignored, and a new empty array is returned, so
            // downstream code sees length 0 whatever arrived.
            case 7: {
                byte[] first = (byte[]) firstInput;
                byte[] second = (byte[]) secondInput;
                Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
                return new byte[0];
            }
            case 8: {
                byte[] data = (byte[]) firstInput;
                List response = (List) secondInput;
                Intrinsics.checkNotNullParameter(data, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "response");
                return response;
            }
            case 9: {
                byte[] data = (byte[]) firstInput;
                String t2 = (String) secondInput;
                Intrinsics.checkNotNullParameter(data, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return t2;
            }
            // Ids 11, 15 and 19 take their arguments in the opposite order: the Boolean comes
            // first and the byte array second, and only the Boolean is returned.
            case 11: {
                boolean booleanValue = ((Boolean) firstInput).booleanValue();
                Intrinsics.checkNotNullParameter((byte[]) secondInput, "<anonymous parameter 1>");
                return Boolean.valueOf(booleanValue);
            }
            case 15: {
                boolean booleanValue = ((Boolean) firstInput).booleanValue();
                Intrinsics.checkNotNullParameter((byte[]) secondInput, "<anonymous parameter 1>");
                return Boolean.valueOf(booleanValue);
            }
            case 19: {
                boolean booleanValue = ((Boolean) firstInput).booleanValue();
                Intrinsics.checkNotNullParameter((byte[]) secondInput, "<anonymous parameter 1>");
                return Boolean.valueOf(booleanValue);
            }
            case 26: {
                byte[] t1 = (byte[]) firstInput;
                byte[] t2 = (byte[]) secondInput;
                Intrinsics.checkNotNullParameter(t1, "t1");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return ArraysKt.plus(t1, t2);
            }
            // Any id without a case, including the ids used by test and accept, lands here and
            // requires a byte array then a List; other argument types fail with
            // ClassCastException.
            default: {
                byte[] data = (byte[]) firstInput;
                List t2 = (List) secondInput;
                Intrinsics.checkNotNullParameter(data, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(t2, "t2");
                return t2;
            }
        }
    }

    @Override // Predicate
    public final boolean test(Object input) {
        // Most ids unwrap a Boolean and return it, so only true passes. A null Boolean throws from
        // the null check rather than counting as false.
        switch (this.id) {
            case 0: {
                Boolean value = (Boolean) input;
                Intrinsics.checkNotNullParameter(value, "it");
                return value.booleanValue();
            }
            case 1: {
                Boolean value = (Boolean) input;
                Intrinsics.checkNotNullParameter(value, "it");
                return value.booleanValue();
            }
            // Ids 2 and 3 pass only frames that CommandCodec.isValidFrame accepts for the
            // GET_ALARM command code.
            case 2: {
                byte[] frame = (byte[]) input;
                Intrinsics.checkNotNullParameter(frame, "it");
                CommandCodec codec = CommandCodec.INSTANCE;
                return CommandCodec.isValidFrame(CommandCodec.CommandCode.GET_ALARM, frame);
            }
            case 3: {
                byte[] frame = (byte[]) input;
                Intrinsics.checkNotNullParameter(frame, "it");
                CommandCodec codec = CommandCodec.INSTANCE;
                return CommandCodec.isValidFrame(CommandCodec.CommandCode.GET_ALARM, frame);
            }
            case 10: {
                Boolean value = (Boolean) input;
                Intrinsics.checkNotNullParameter(value, "it");
                return value.booleanValue();
            }
            case 12: {
                Boolean value = (Boolean) input;
                Intrinsics.checkNotNullParameter(value, "it");
                return value.booleanValue();
            }
            case 16: {
                Boolean value = (Boolean) input;
                Intrinsics.checkNotNullParameter(value, "it");
                return value.booleanValue();
            }
            case 20: {
                Boolean value = (Boolean) input;
                Intrinsics.checkNotNullParameter(value, "it");
                return value.booleanValue();
            }
            case 21: {
                Boolean value = (Boolean) input;
                Intrinsics.checkNotNullParameter(value, "it");
                return value.booleanValue();
            }
            case 22: {
                Boolean value = (Boolean) input;
                Intrinsics.checkNotNullParameter(value, "it");
                return value.booleanValue();
            }
            // Every other id, including ids that only have cases in apply or accept, null-checks
            // the input as a Boolean and returns true, so everything passes. A non-Boolean input
            // still throws ClassCastException at the cast.
            default:
                Intrinsics.checkNotNullParameter((Boolean) input, "it");
                return true;
        }
    }
}
