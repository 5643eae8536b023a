package app.ble.steps;

import io.reactivex.functions.Function;

/**
 * Base of the merged step functions written in Kotlin (BleStepFunction2, MeasurementStepFunction,
 * SyncStepMapper, CommandStepFunction): like the merged step classes written in Java they are a
 * Function of no fixed input and result types, so the Java steps can hand them to any operator
 * (SingleFlatMap, ObservableFlatMapSingle, map) as they do the Java ones.
 */
@SuppressWarnings("rawtypes")
public abstract class RawFunction implements Function {
    @Override
    public abstract Object apply(Object value) throws Exception;
}
