package app.ble.steps;

import app.bf700.UnknownMeasurementReceiver;
import app.ble2.BleUtilsKt;
import app.pairing2.PairingHelper;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import logging.AppLog;
import obbetia.device.Bf700CommandBuilder;

/**
 * The first step of the BF700 unknown-measurement read (the build merged it into this class; the
 * kind selects the body). Kind 1: once notifications are set up, the get-unknown-measurement
 * command is written to 0xFFE1 and each reply goes to the receiver; the step ends when the
 * receiver knows how many measurements follow (or that there are none) and hands on the
 * notification stream for the per-measurement requests.
 */
public final class UserListStepMapper implements Function {
    public final Object task;
    public final Object receiver;
    public final int kind;

    public UserListStepMapper(Object task, Object receiver, int kind) {
        this.task = task;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 1: {
                final UnknownMeasurementReceiver receiver = (UnknownMeasurementReceiver) this.receiver;
                final Observable notifications = (Observable) value;
                byte[] command = Bf700CommandBuilder.BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT_DATA_COMMAND.prepareCommand(receiver.seriesType);
                AppLog.logger.log("BF700_GET_UNKNOWN_MEASUREMENT send data " + PairingHelper.bytesToHex(command));
                Completable write = BleUtilsKt.writeShortCharacteristicAsync(receiver.connection, receiver.gattService, 65505L, command);
                Single counted = notifications.map(new Feed(receiver)).filter(new Counted(receiver)).firstOrError();
                return write.andThen(counted).map(new Stream(notifications));
            }
            default:
                throw new IllegalArgumentException("UserListStepMapper kind " + this.kind);
        }
    }

    /** Hands a reply to the receiver. */
    public static final class Feed implements Function {
        public final UnknownMeasurementReceiver receiver;

        public Feed(UnknownMeasurementReceiver receiver) {
            this.receiver = receiver;
        }

        @Override
        public final Object apply(Object value) {
            receiver.handleData((byte[]) value);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** True once the receiver knows the number of measurements. */
    public static final class Counted implements Predicate {
        public final UnknownMeasurementReceiver receiver;

        public Counted(UnknownMeasurementReceiver receiver) {
            this.receiver = receiver;
        }

        @Override
        public final boolean test(Object value) {
            return receiver.expectedCount != null;
        }
    }

    /** The notification stream, for the requests that follow. */
    public static final class Stream implements Function {
        public final Observable notifications;

        public Stream(Observable notifications) {
            this.notifications = notifications;
        }

        @Override
        public final Object apply(Object value) {
            return notifications;
        }
    }
}
