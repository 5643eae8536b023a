/*
 * Function that adds a fixed offset to a number's int value; RangeValuesItem uses it as the step
 * of a generated sequence, so offset 1 maps 60 to 61.
 */
package app.model8;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetMapper extends Lambda implements Function1 {
    public final int offset;

    public OffsetMapper(int offset) {
        super(1);
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue() + offset;
    }
}
