/*
 * Shared function object that maps a BottomSheetBinding2 to its sheetLayout view, for code that
 * takes a Function1 returning a view.
 */
package app.analytics;

import app.databinding.BottomSheetBinding2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselRootViewSelector extends Lambda implements Function1 {
    public static final CarouselRootViewSelector INSTANCE = new CarouselRootViewSelector();

    public CarouselRootViewSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        BottomSheetBinding2 bottomSheetBinding2 = (BottomSheetBinding2) input;
        // Fails with this label if the binding is null.
        Intrinsics.checkNotNullParameter(bottomSheetBinding2, "$this$createActivityView");
        return bottomSheetBinding2.sheetLayout;
    }
}
