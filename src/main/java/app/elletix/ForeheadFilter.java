/*
 * A one-argument Kotlin function that returns Boolean true for a TemperatureData whose type is
 * FOREHEAD and false for any other site.
 */
package app.elletix;

import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Matches forehead samples among {@link TemperatureData} records.
 */
public final class ForeheadFilter extends Lambda implements Function1 {
    /**
     * It holds no state, so this one shared instance can be reused everywhere.
     */
    public static final ForeheadFilter FILTER = new ForeheadFilter();

    @Override
    public final Object invoke(Object obj) {
        TemperatureData data = (TemperatureData) obj;
        return data.type == TemperatureSite.FOREHEAD;
    }

    public ForeheadFilter() {
        super(1);
    }
}
