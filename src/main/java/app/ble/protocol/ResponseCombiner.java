package app.ble.protocol;

import io.reactivex.functions.BiFunction;

/**
 * Zip combiner of a write and the mapped reply to it (StepFunction2 case 26): once both are there,
 * the reply's value is the step's result.
 */
public final class ResponseCombiner implements BiFunction<Object, Object, Object> {
    public static final ResponseCombiner INSTANCE = new ResponseCombiner();

    @Override
    public final Object apply(Object written, Object reply) {
        return reply;
    }
}
