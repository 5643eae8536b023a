/*
 * Filters a list of samples through native routines from the native-lib library, first resampling
 * the input linearly to 500 samples per second when its rate differs. Every sample goes through
 * firProcess in order, and the output leaves out a leading stretch whose length comes from
 * firGetDelay.
 */
package com.obbetia.healthmanager.ui.utils;


import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;


public final class ECGMeasurementHelper {
    public static final ECGMeasurementHelper INSTANCE;

    private final native void firInit();

    private final native int firGetDelay();

    private final native double firProcess(double value);

    /**
     * Calls firInit before any sample is processed. The result holds max(0, n − 2·delay) values,
     * where n is the sample count after resampling. An empty list at a rate other than 500 throws
     * NoSuchElementException, and a rate of zero throws ArithmeticException.
     */
    public final List<Double> filterSignal(List<Double> list, int sampleRate) {
        ArrayList arrayList = new ArrayList();
        firInit();
        // Samples dropped at the start while the filter settles
        int firGetDelay = firGetDelay() * 2;
        // Target count at 500 per second: for example, 250 samples at 250 become 500, and 250
        // samples at 1000 become 125.
        int size = (list.size() * 500) / sampleRate;
        if (sampleRate != 500) {
            // Linear resampling to 500 Hz
            int sourceSize = list.size();
            ArrayList resampled = new ArrayList();
            resampled.add(CollectionsKt.first(list));
            int lastIndex = size - 1;
            for (int index = 1; index < lastIndex; index++) {
                // Maps the output index onto the source range. With 250 source and 500 target
                // samples, index 2 gives 249·2/499 ≈ 0.998, which mixes source samples 0 and 1.
                double position = (((double) (sourceSize - 1)) * ((double) index)) / ((double) lastIndex);
                int lowerIndex = (int) position;
                double doubleValue = list.get(lowerIndex).doubleValue();
                resampled.add(index, Double.valueOf((position - ((double) lowerIndex)) * (list.get(lowerIndex + 1).doubleValue() - list.get(lowerIndex).doubleValue()) + doubleValue));
            }
            // Both ends are copied exactly, so even a target size of one or less still yields two
            // samples.
            resampled.add(list.get(sourceSize - 1));
            list = resampled;
        }
        Iterable<Double> iterable = list;
        int sampleIndex = 0;
        for (Double sample : iterable) {
            double sampleValue = sample.doubleValue();
            if (sampleIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            double firProcess = INSTANCE.firProcess(sampleValue);
            if (sampleIndex >= firGetDelay) {
                arrayList.add(Double.valueOf(firProcess));
            }
            sampleIndex++;
        }
        return arrayList;
    }

    static {
        ECGMeasurementHelper ecgMeasurementHelper = new ECGMeasurementHelper();
        INSTANCE = ecgMeasurementHelper;
        // The native methods need this library loaded before the first filterSignal call.
        System.loadLibrary("native-lib");
    }
}
