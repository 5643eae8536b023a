/*
 * Next-step function for buildDropDown's sequence: it adds the triple's third value to the given
 * float, so 1.0 with a step of 0.5 gives 1.5.
 */
package app.chart3;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SumFloatMapper extends Lambda<Float> implements Function1<Float, Float> {
    public final Triple<Float, Float, Float> $xInfo;

    public SumFloatMapper(Triple<Float, Float, Float> triple) {
        super(1);
        this.$xInfo = triple;
    }

    @Override
    public Float invoke(Float f) {
        return invoke(f.floatValue());
    }

    public final Float invoke(float f) {
        return Float.valueOf(this.$xInfo.getThird().floatValue() + f);
    }
}
