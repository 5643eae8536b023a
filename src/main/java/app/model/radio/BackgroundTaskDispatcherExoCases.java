package app.model.radio;

import clock.ClockSource;
import clock.TimestampConverter;
import media.SampleReader;

/**
 * The media library's branch of the merged callback class BackgroundTaskDispatcher (the sample
 * timestamp adjuster): a copy of that library's internals, which the build leaves out (README:
 * library copies). BackgroundTaskDispatcher keeps the project's branches.
 */
public final class BackgroundTaskDispatcherExoCases implements SampleReader.TimestampAdjuster, ClockSource.TimestampListener {
    public final Object target;

    public BackgroundTaskDispatcherExoCases(Object target) {
        this.target = target;
    }

    /**
     * This ignores the variant, so target must be a TimestampConverter.
     */
    @Override
    public final long adjustTimestamp(long timestamp) {
        return ((TimestampConverter) target).convert(timestamp);
    }
}
