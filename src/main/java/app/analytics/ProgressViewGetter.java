/*
 * Stateless function, shared through INSTANCE, that takes a BottomSheetBinding6 and returns its
 * sheetLayout view. A null binding fails the Kotlin check before the field is read.
 */
package app.analytics;

import app.databinding.BottomSheetBinding6;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressViewGetter extends Lambda implements Function1 {
    public static final ProgressViewGetter INSTANCE = new ProgressViewGetter();

    public ProgressViewGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        BottomSheetBinding6  binding = (BottomSheetBinding6 )o;

        Intrinsics.checkNotNullParameter(binding, "$this$createActivityView");

        return binding.sheetLayout;
    }
}
