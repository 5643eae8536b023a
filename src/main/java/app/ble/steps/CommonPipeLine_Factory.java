package app.ble.steps;

import app.ble2.BleUtilsKt;
import app.convert.ByteArrayMatcher;
import app.pairing2.PairingHelper;
import app.userdata.UserDataCollector;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import logging.AppLog;
import obbetia.device.Bf700CommandBuilder;
import obbetia.device.Bf700CommandType;

/**
 * The BF700 user-list steps (the build merged them into this class; the kind selects the body).
 * Kind 24: after the list header and the first user, each further user is asked for by its
 * position: the next-user command (its three header bytes, the user count from the header and
 * the index, framed as ByteArrayMatcher prepares requests, as the BF700 user-list repository sends
 * it) is written to 0xFFE1, and the step ends with the first user frame the collector stores.
 */
public final class CommonPipeLine_Factory implements Function {
    public final Object first;
    public final Object second;
    public final int kind;

    public CommonPipeLine_Factory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 24: {
                final UserDataCollector collector = (UserDataCollector) this.first;
                Observable notifications = (Observable) this.second;
                int index = ((Number) input).intValue();
                byte[] base = Bf700CommandBuilder.BF700_TYPE_ALL_NEXT_USER.prepareCommand(collector.seriesType);
                byte[] request = ByteArrayMatcher.prepareFrame(new byte[]{base[0], base[1], base[2], (byte) collector.expectedCount, (byte) index});
                AppLog.logger.log("BF700_NEXT_USER send data " + PairingHelper.bytesToHex(request));
                Completable write = BleUtilsKt.writeShortCharacteristicAsync(collector.connection, collector.service, 65505L, request);
                Observable userFrames = notifications.map(new app.bf700.StepFunction(collector, 2)).filter(new UserFrame(collector));
                return write.andThen(userFrames.take(1L));
            }
            default:
                throw new IllegalArgumentException("CommonPipeLine_Factory kind " + this.kind);
        }
    }

    /** A frame that holds one user of the list for the collector's protocol. */
    public static final class UserFrame implements Predicate {
        public final UserDataCollector collector;

        public UserFrame(UserDataCollector collector) {
            this.collector = collector;
        }

        @Override
        public final boolean test(Object input) {
            return Bf700CommandType.BF700_TYPE_ALL_GET_FIRST_USER.isValid(collector.seriesType, (byte[]) input);
        }
    }
}
