/*
 * A single shared, stateless one-argument function that maps an ECG record to its pulse as a boxed
 * Float; a null argument fails the not-null check.
 */
package app.dashboard.chart;

import kotlin.jvm.internal.Intrinsics;

import app.ecg.EcgRecord;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FloatValueMapper extends Lambda implements Function1 {
    public static final FloatValueMapper INSTANCE = new FloatValueMapper();

    public FloatValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        EcgRecord it = (EcgRecord) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return (float) it.pulse;
    }
}
