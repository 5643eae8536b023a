package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.bf700.UserState;
import app.ble2.BleUtilsKt;
import app.pairing2.PairingHelper;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import logging.AppLog;
import obbetia.device.Bf700CommandBuilder;
import obbetia.device.Bf700CommandType;

/**
 * The BF700 threshold write (the build merged it into this class; the kind selects the body).
 * Kind 1: once notifications are set up, the set-threshold command (its two command bytes, then
 * the state's threshold in kilograms and its mode, each in tenths as the scale's status reports
 * them) is written to 0xFFE1; each reply is checked by StepFunction case 5, and the result is
 * whether the scale confirmed it.
 */
public final class CallbackAdapter implements Function {
    public final Object state;
    public final BluetoothGattService service;
    public final RxBleConnection connection;
    public final int kind;

    public CallbackAdapter(Object state, BluetoothGattService service, RxBleConnection connection, int kind) {
        this.state = state;
        this.service = service;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 1: {
                final UserState userState = (UserState) this.state;
                Observable notifications = (Observable) value;
                byte[] prefix = Bf700CommandBuilder.BF700_TYPE_ALL_SET_SCALE_THRESHOLD.prepareCommand(userState.seriesType);
                byte[] command = {prefix[0], prefix[1], (byte) (userState.userId * 10), (byte) (userState.mode * 10)};
                AppLog.logger.log("BF700_SET_SCALE_THRESHOLD send data " + PairingHelper.bytesToHex(command));
                Completable write = BleUtilsKt.writeShortCharacteristicAsync(connection, service, 65505L, command);
                Single answered = notifications.filter(new Answered(userState)).map(new StepFunction(userState, 5)).firstOrError();
                return write.andThen(answered).map(new Result(userState));
            }
            default:
                throw new IllegalArgumentException("CallbackAdapter kind " + this.kind);
        }
    }

    /** A reply to the threshold command (other notifications on 0xFFE1 leave the step waiting). */
    public static final class Answered implements Predicate {
        public final UserState userState;

        public Answered(UserState userState) {
            this.userState = userState;
        }

        @Override
        public final boolean test(Object value) {
            return Bf700CommandType.BF700_TYPE_ALL_SET_SCALE_THRESHOLD_CORRECT_RESPONSE.isValid(userState.seriesType, (byte[]) value);
        }
    }

    /** The state's result. */
    public static final class Result implements Function {
        public final UserState userState;

        public Result(UserState userState) {
            this.userState = userState;
        }

        @Override
        public final Object apply(Object value) {
            return userState.result;
        }
    }
}
