/*
 * Converts and formats one temperature for the owning item. The boxed value is unboxed, passed
 * through the owner's converter, turned into a double and handed to NumberFormatUtils.format,
 * whose String result is returned.
 */
package app.temperature.overlay;

import app.goal3.NumberFormatUtils;
import app.units.ParsedLocalizedFloat;
import density.ModelMappers;

public final class TemperatureFormatLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TemperatureOverlayItem owner;

    @Override
    public final Object invoke(Object value) {
        float temperature = ((Number) value).floatValue();
        ParsedLocalizedFloat parsedLocalizedFloat = this.owner.converter;
        // Reads the owner's converter at call time, so the converter must be set before the first
        // call; the owner's constructor sets it before creating this formatter.
        float converted = ((Number) parsedLocalizedFloat.invoke(temperature)).floatValue();
        double floatToDouble = ModelMappers.floatToDouble(converted);
        return NumberFormatUtils.format(1, 1, floatToDouble, "format.format(number)");
    }

    public TemperatureFormatLambda(TemperatureOverlayItem temperatureOverlayItem) {
        super(1);
        this.owner = temperatureOverlayItem;
    }
}
