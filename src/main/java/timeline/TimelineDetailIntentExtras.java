/*
 * Builds the extras for the timeline detail screen: a measurement type, an id and an editable
 * flag, written into the Intent it receives. The three keys written here are the ones the detail
 * screen reads.
 */
package timeline;

import android.content.Intent;

import measurement.types.MeasurementType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TimelineDetailIntentExtras extends Lambda implements Function1 {
    public final MeasurementType type;
    public final boolean editable;
    public final String id;

    @Override
    public final Object invoke(Object target) {
        Intent intent = (Intent) target;
        Intrinsics.checkNotNullParameter(intent, "$this$show");
        // The type travels as its ordinal, so the reader must index MeasurementType.values() in
        // the same enum order; for example, ordinal 2 maps back to the third constant.
        intent.putExtra("args.measurement-type", this.type.ordinal());
        intent.putExtra("args.measurement-id", this.id);
        intent.putExtra("args.measurement-editable", this.editable);
        return Unit.INSTANCE;
    }

    public TimelineDetailIntentExtras(MeasurementType type, String id, boolean editable) {
        super(1);
        this.type = type;
        this.id = id;
        this.editable = editable;
    }

}
