/*
 * Shared function object that maps a BottomSheetBinding4 to its bottomSheet view, for code that
 * takes a Function1 returning a view.
 */
package app.analytics;

import app.databinding.BottomSheetBinding4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentRootViewSelector extends Lambda implements Function1 {
    public static final FragmentRootViewSelector INSTANCE = new FragmentRootViewSelector();

    public FragmentRootViewSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        BottomSheetBinding4 bottomSheetBinding4 = (BottomSheetBinding4) input;
        // Fails with this label if the binding is null.
        Intrinsics.checkNotNullParameter(bottomSheetBinding4, "$this$createActivityView");
        return bottomSheetBinding4.bottomSheet;
    }
}
