package app.dashboard.chart;

import ex.f0_2;

import app.ecg.EcgRecord;

import sw.l_2;

import tw.j_2;

/**
 * Maps an EcgRecord to its pulse value, converted to float.
 */
public final class FloatValueMapper extends j_2 implements l_2 {
    public static final FloatValueMapper INSTANCE = new FloatValueMapper();

    public FloatValueMapper() {
        super(1);
    }

    @Override
    public final Object h(Object o) {
        EcgRecord it = (EcgRecord) o;
        f0_2.j(it, "it");
        return (float) it.pulse;
    }
}
