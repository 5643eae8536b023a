/*
 * Folds a non-empty group of PulseData records into one ActivityPulseMeasurement. The time key is
 * the last record's time in seconds, and the duration is the span from the first record to the
 * last, so the group should be sorted by time. The lowest, highest and rounded mean pulse come
 * from three separate passes. Sync info is stamped with the current UTC seconds, and device info
 * comes from the owner's device.
 */
package app.device.sync;

import activity.model.ActivityPulseMeasurement;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.measurement3.AdditionalMeasurementInfoData;
import kotlin.jvm.internal.Intrinsics;
import app.sync.SyncInfoData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class PulseSummaryMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SleepActivityRepository owner;

    public PulseSummaryMapper(SleepActivityRepository owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Iterable measurements = (Iterable) o;
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        // Kotlin first() and last() throw on an empty group, so callers must pass at least one
        // record.
        long lastTime = ((SleepActivityRepository.PulseData) kotlin.collections.CollectionsKt.last(measurements)).calendar.getTimeInMillis();
        long firstTime = ((SleepActivityRepository.PulseData) kotlin.collections.CollectionsKt.first(measurements)).calendar.getTimeInMillis();
        String measurementTime = String.valueOf(BleUtilsKt.millisToSeconds(lastTime));

        // lowest pulse
        Iterator minIterator = measurements.iterator();
        Object minElement;
        // This branch leaves null only for empty input, which last() above has already rejected.
        if (!minIterator.hasNext()) {
            minElement = null;
        } else {
            minElement = minIterator.next();
            if (minIterator.hasNext()) {
                int minPulse = ((SleepActivityRepository.PulseData) minElement).pulse;

                do {
                    Object element = minIterator.next();
                    int pulse = ((SleepActivityRepository.PulseData) element).pulse;
                    // The strict comparison keeps the earliest of equal values: for pulses 70, 65,
                    // 65, 80 the second record is chosen as the minimum.
                    if (minPulse > pulse) {
                        minElement = element;
                        minPulse = pulse;
                    }
                } while (minIterator.hasNext());
            }
        }

        SleepActivityRepository.PulseData minData = (SleepActivityRepository.PulseData) minElement;
        Integer minValue = minData != null ? Integer.valueOf(minData.pulse) : null;

        // highest pulse
        Iterator maxIterator = measurements.iterator();
        Object maxElement;
        if (!maxIterator.hasNext()) {
            maxElement = null;
        } else {
            maxElement = maxIterator.next();
            if (maxIterator.hasNext()) {
                int maxPulse = ((SleepActivityRepository.PulseData) maxElement).pulse;

                do {
                    Object element = maxIterator.next();
                    int pulse = ((SleepActivityRepository.PulseData) element).pulse;
                    // Example: for pulses 70, 65, 65, 80 the maximum is 80, taken from the fourth
                    // record.
                    if (maxPulse < pulse) {
                        maxElement = element;
                        maxPulse = pulse;
                    }
                } while (maxIterator.hasNext());
            }
        }

        SleepActivityRepository.PulseData maxData = (SleepActivityRepository.PulseData) maxElement;
        Integer maxValue = maxData != null ? Integer.valueOf(maxData.pulse) : null;
        ArrayList<Integer> pulses = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurements, 10));
        Iterator iterator = measurements.iterator();

        while (iterator.hasNext()) {
            pulses.add(((SleepActivityRepository.PulseData) iterator.next()).pulse);
        }

        // The mean is rounded half up: pulses 70 and 71 average 70.5 and give 71.
        int averagePulse = kotlin.math.MathKt.roundToInt(kotlin.collections.CollectionsKt.averageOfInt(pulses));
        // Milliseconds are truncated to whole seconds, so a 125900 ms span gives 125; when the
        // first record is later than the last, the value is negative.
        int durationInSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(lastTime - firstTime);
        SyncInfoData syncInfo = new SyncInfoData(null, BleUtilsKt.currentUtcSeconds(), 1);
        BTDevice device;
        AdditionalMeasurementInfoData info = new AdditionalMeasurementInfoData(
                (device = owner.device) != null ? device.toListItem() : null, 3);
        return new ActivityPulseMeasurement(
                measurementTime,
                minValue,
                maxValue,
                averagePulse, durationInSeconds,
                info,
                syncInfo);
    }

}
