package app.ble.steps;

import java.util.ArrayList;
import java.util.List;

import app.bf700.ServiceState;
import app.ble2.BleUtilsKt;
import app.pairing2.PairingHelper;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import logging.AppLog;
import obbetia.device.Bf700CommandBuilder;

/**
 * The BF700 unknown-measurement delete (the build merged it into this class; the kind selects the
 * body). Kind 0: once notifications are set up, one delete command per measurement index (the
 * command's two bytes, then the index) is written to 0xFFE1, one after the other; the replies
 * follow on the notification stream.
 */
public final class IndexReadFunction implements Function {
    public final Object operation;
    public final Object state;
    public final int kind;

    public IndexReadFunction(Object operation, Object state, int kind) {
        this.operation = operation;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                MeasurementIndexReadOperation operation = (MeasurementIndexReadOperation) this.operation;
                ServiceState state = (ServiceState) this.state;
                Observable notifications = (Observable) value;
                byte[] prefix = Bf700CommandBuilder.BF700_TYPE_ALL_DELETE_UNKNOWN_MEASUREMENT_DATA_COMMAND.prepareCommand(state.seriesType);
                List<Completable> writes = new ArrayList<>();
                for (Integer index : operation.getUnknownMeasurementIndexes()) {
                    byte[] command = {prefix[0], prefix[1], (byte) index.intValue()};
                    AppLog.logger.log("BF700_DELETE_UNKNOWN_MEASUREMENT send data " + PairingHelper.bytesToHex(command));
                    writes.add(BleUtilsKt.writeShortCharacteristicAsync(state.connection, state.service, 65505L, command));
                }
                return Completable.concat(writes).andThen(notifications);
            }
            default:
                throw new IllegalArgumentException("IndexReadFunction kind " + this.kind);
        }
    }
}
