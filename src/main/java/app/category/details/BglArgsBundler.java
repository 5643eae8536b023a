/*
 * Packs one set of arguments into a Bundle. The measured value, the lower and upper target bounds
 * and the target go in as floats under args.bgl.* keys, along with a units text resolved from a
 * string resource and a fixed span from 00:00 to 24:00. All values are captured at construction
 * and written on every invoke.
 */
package app.category.details;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BglArgsBundler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CategoryDetailsFragment fragment;
    public final String endTime = "24:00";
    public final float measured;
    public final float target;
    public final float targetMax;
    public final float targetMin;
    public final String startTime;
    public final int unitsResId;

    /**
     * The parameter order differs from the field order: min, then max, then target. A swapped call
     * still compiles, because all four are floats.
     */
    public BglArgsBundler(float measured, float targetMin, float targetMax, float target, CategoryDetailsFragment view, int unitsResId) {
        super(1);
        this.measured = measured;
        this.targetMin = targetMin;
        this.targetMax = targetMax;
        this.target = target;
        this.fragment = view;
        this.unitsResId = unitsResId;
        this.startTime = "00:00";
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$show");
        bundle.putFloat("args.bgl.measured", this.measured);
        bundle.putFloat("args.bgl.target.min", this.targetMin);
        bundle.putFloat("args.bgl.target.max", this.targetMax);
        bundle.putFloat("args.bgl.target", this.target);
        // The units text is resolved here rather than in the constructor, so invoke must run while
        // the fragment is attached. Fragment.getString fails otherwise.
        bundle.putString("args.bgl.units", this.fragment.getString(this.unitsResId));
        bundle.putString("args.bgl.start.time", this.startTime);
        bundle.putString("args.bgl.end.time", this.endTime);
        return kotlin.Unit.INSTANCE;
    }
}
