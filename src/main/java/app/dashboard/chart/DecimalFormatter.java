/*
 * Turns one temperature measurement into a bold chart label. The temperature first goes through
 * the caller-supplied Float transform. The result is then formatted with exactly one fraction
 * digit in the default locale and passed to ChartItemFactory.makeBold.
 */
package app.dashboard.chart;

import kotlin.jvm.internal.Intrinsics;
import app.temperature.TemperatureData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.text.NumberFormat;

public final class DecimalFormatter extends Lambda implements Function1 {
    public final Function1<Float, Float> valueFormatter;
    public final ChartItemFactory valueMapper;

    public DecimalFormatter(Function1<? super Float, Float> function1, ChartItemFactory chartItemFactory) {
        super(1);
        this.valueFormatter = (Function1<Float, Float>) function1;
        this.valueMapper = chartItemFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        TemperatureData temperatureData = (TemperatureData) obj;
        Intrinsics.checkNotNullParameter(temperatureData, "measurement");
        Object invoke = this.valueFormatter.invoke(Float.valueOf((float) temperatureData.temperature));
        ChartItemFactory chartItemFactory = this.valueMapper;
        double floatValue = (double) ((Number) invoke).floatValue();
        NumberFormat instance = NumberFormat.getInstance();
        // Setting both the maximum and the minimum to 1 forces a single decimal. For example, 36
        // becomes "36.0" and 36.57 becomes "36.6". The separator follows the device locale, so the
        // same value can appear as "36,6".
        instance.setMaximumFractionDigits(1);
        instance.setMinimumFractionDigits(1);
        String format = instance.format(floatValue);
        Intrinsics.checkNotNullExpressionValue(format, "format.format(number)");
        return ChartItemFactory.makeBold(chartItemFactory, format);
    }
}
