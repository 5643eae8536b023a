/*
 * Predicate that accepts a float while it is at most the triple's second value, read on each call;
 * buildDropDown uses it to end its stepped sequence.
 */
package app.chart3;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LessOrEqualFilter extends Lambda<Boolean> implements Function1<Float, Boolean> {
    public final Triple<Float, Float, Float> $xInfo;

    public LessOrEqualFilter(Triple<Float, Float, Float> triple) {
        super(1);
        this.$xInfo = triple;
    }

    @Override
    public Boolean invoke(Float f) {
        return Boolean.valueOf(invoke(f.floatValue()));
    }

    public final boolean invoke(float f) {
        return f <= this.$xInfo.getSecond().floatValue();
    }
}
