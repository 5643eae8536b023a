package app.elletix;

import app.temperature.TemperatureData;
import app.temperature.TemperatureSite;
import sw.l_2;
import tw.j_2;

/**
 * Matches forehead samples among {@link TemperatureData} records.
 */
public final class ForeheadFilter extends j_2 implements l_2 {
    /**
     * A single shared instance, usable because the filter holds no state.
     */
    public static final ForeheadFilter FILTER = new ForeheadFilter();

    /**
     * Returns true only when the site is FOREHEAD. A null record throws.
     */
    @Override
    public final Object h(Object obj) {
        TemperatureData data = (TemperatureData) obj;
        return data.type == TemperatureSite.FOREHEAD;
    }

    public ForeheadFilter() {
        super(1);
    }
}
