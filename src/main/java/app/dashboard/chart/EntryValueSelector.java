/*
 * A single-argument function that casts its argument to GlucoseMeasurementData, rejects a null
 * argument through Kotlin's parameter check, and returns that measurement's glucoseConcentration
 * field; INSTANCE is one shared, stateless instance.
 */
package app.dashboard.chart;

import app.glucose3.GlucoseMeasurementData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryValueSelector extends Lambda implements Function1 {
    public static final EntryValueSelector INSTANCE = new EntryValueSelector();

    public EntryValueSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        GlucoseMeasurementData data = (GlucoseMeasurementData) obj;
        Intrinsics.checkNotNullParameter(data, "it");
        return data.glucoseConcentration;
    }
}
