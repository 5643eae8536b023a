/*
 * Function object that exposes the bodyFatPercentage field of a WeightMeasurement, for use as a
 * Function1 value selector when chart points are built from weight data.
 */
package app.chart3;

import kotlin.jvm.internal.Intrinsics;
import app.weight.WeightMeasurement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BodyFatExtractor extends Lambda implements Function1 {
    public static final BodyFatExtractor INSTANCE = new BodyFatExtractor();

    public BodyFatExtractor() {
        super(1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        WeightMeasurement weightMeasurement = (WeightMeasurement) obj;
        Intrinsics.checkNotNullParameter(weightMeasurement, "it");
        // The field is returned without conversion or default value, so the caller receives
        // exactly what the measurement holds.
        return weightMeasurement.bodyFatPercentage;
    }
}
