/*
 * A single shared instance serves as a stateless one-argument function.
 */
package app.dashboard.chart;

import kotlin.jvm.internal.Intrinsics;

import quavinex.QuavinexMeasurementData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Maps a QuavinexMeasurementData to its saturationAvg, converted to float.
 */
public final class ScaleFloatMapper extends Lambda implements Function1 {
    public static final ScaleFloatMapper INSTANCE = new ScaleFloatMapper();

    public ScaleFloatMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a measurement throws ClassCastException here, and a null
        // argument fails the not-null check on the next line.
        QuavinexMeasurementData it = (QuavinexMeasurementData) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return (float) it.saturationAvg;
    }
}
