/*
 * Stateless function, shared through INSTANCE, that reads a TemperatureData's temperature and
 * casts it to float; a null argument makes the parameter check throw first.
 */
package app.chart3;

import app.temperature.TemperatureData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToFloatMapper extends Lambda<Float> implements Function1<TemperatureData, Float> {
    public static final ToFloatMapper INSTANCE = new ToFloatMapper();

    public ToFloatMapper() {
        super(1);
    }

    @Override
    public final Float invoke(TemperatureData temperatureData) {
        Intrinsics.checkNotNullParameter(temperatureData, "it");
        return Float.valueOf((float) temperatureData.temperature);
    }
}
