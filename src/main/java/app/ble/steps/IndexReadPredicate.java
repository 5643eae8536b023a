package app.ble.steps;

import app.bf700.ServiceState;
import io.reactivex.functions.Predicate;

/**
 * The end check of the BF700 unknown-measurement delete (the build merged it into this class; the
 * kind selects the body). Kind 0: each reply counts one deleted measurement (ResponseMapper case
 * 1); the delete is done once there is a reply for every index.
 */
public final class IndexReadPredicate implements Predicate {
    public final Object operation;
    public final Object state;
    public final int kind;

    public IndexReadPredicate(Object operation, Object state, int kind) {
        this.operation = operation;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) throws Exception {
        switch (this.kind) {
            case 0: {
                MeasurementIndexReadOperation operation = (MeasurementIndexReadOperation) this.operation;
                ServiceState state = (ServiceState) this.state;
                new ResponseMapper(state, 1).apply(value);
                return state.counter >= operation.getUnknownMeasurementIndexes().size();
            }
            default:
                throw new IllegalArgumentException("IndexReadPredicate kind " + this.kind);
        }
    }
}
