/*
 * Table used by switch statements on TemperatureSite: FOREHEAD maps to case 1, OBJECT to case 2,
 * and every other site stays 0.
 */
package app.mapper;

import app.temperature.TemperatureSite;

public final class PositionSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$thermometer$MeasurementPosition;

    static {
        int[] mapping = new int[TemperatureSite.values().length];
        mapping[TemperatureSite.FOREHEAD.ordinal()] = 1;
        mapping[TemperatureSite.OBJECT.ordinal()] = 2;
        $SwitchMap$thermometer$MeasurementPosition = mapping;
    }
}
