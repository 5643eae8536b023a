/*
 * Stateless function, shared through INSTANCE, that returns a glucose measurement's
 * glucoseConcentration unchanged, so the result may be null; a null measurement throws before the
 * field is read.
 */
package app.chart3;

import app.glucose3.GlucoseMeasurementData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtractValueMapper extends Lambda<Float> implements Function1<GlucoseMeasurementData, Float> {
    public static final ExtractValueMapper INSTANCE = new ExtractValueMapper();

    public ExtractValueMapper() {
        super(1);
    }

    @Override
    public final Float invoke(GlucoseMeasurementData glucoseMeasurementData) {
        Intrinsics.checkNotNullParameter(glucoseMeasurementData, "it");
        return glucoseMeasurementData.glucoseConcentration;
    }
}
