/*
 * Shared function object that maps a list bottom-sheet binding to its bottomSheet view, for code
 * that takes a Function1 returning a view.
 */
package app.analytics;

import app.databinding.ListBottomSheetBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SheetRootViewSelector extends Lambda implements Function1 {
    public static final SheetRootViewSelector INSTANCE = new SheetRootViewSelector();

    public SheetRootViewSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        ListBottomSheetBinding listBottomSheetBinding = (ListBottomSheetBinding) input;
        // Fails with this label if the binding is null.
        Intrinsics.checkNotNullParameter(listBottomSheetBinding, "$this$createActivityView");
        return listBottomSheetBinding.bottomSheet;
    }
}
