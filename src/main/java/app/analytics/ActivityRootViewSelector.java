/*
 * Supplies a one-argument function object that maps a bottom-sheet list binding to one of its
 * views, for any caller that takes a Function1 and expects a view back.
 */
package app.analytics;

import app.databinding.BottomSheetListBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns sheetLayout from a BottomSheetListBinding. It is stateless, so one shared instance
 * serves every caller.
 */
public final class ActivityRootViewSelector extends Lambda implements Function1 {
    public static final ActivityRootViewSelector INSTANCE = new ActivityRootViewSelector();

    public ActivityRootViewSelector() {
        // super(1) records an arity of one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        BottomSheetListBinding bottomSheetListBinding = (BottomSheetListBinding) input;
        // A null binding fails here; the string only labels the receiver in that error.
        Intrinsics.checkNotNullParameter(bottomSheetListBinding, "$this$createActivityView");
        return bottomSheetListBinding.sheetLayout;
    }
}
