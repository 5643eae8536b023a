package app.dashboard.chart;

import ex.Intrinsics;
import app.temperature.TemperatureData;
import sw.Function1;
import tw.LambdaBase;

/**
 * Shared stateless instance that returns a measurement's temperature as a float. Narrowing from
 * double drops any precision beyond float.
 */
public final class MeasurementValueMapper extends LambdaBase implements Function1 {
    public static final MeasurementValueMapper INSTANCE = new MeasurementValueMapper();

    public MeasurementValueMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TemperatureData temperatureData = (TemperatureData) obj;
        Intrinsics.checkNotNullParameter(temperatureData, "it");
        return Float.valueOf((float) temperatureData.temperature);
    }
}
