package app.dashboard.chart;

import ex.f0_2;

import quavinex.QuavinexMeasurementData;

import sw.l_2;

import tw.j_2;

/**
 * Maps a QuavinexMeasurementData to its saturationAvg, converted to float.
 */
public final class ScaleFloatMapper extends j_2 implements l_2 {
    public static final ScaleFloatMapper INSTANCE = new ScaleFloatMapper();

    public ScaleFloatMapper() {
        super(1);
    }

    @Override
    public final Object h(Object o) {
        QuavinexMeasurementData it = (QuavinexMeasurementData) o;
        f0_2.j(it, "it");
        return (float) it.saturationAvg;
    }
}
