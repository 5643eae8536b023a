package app.analytics;

import app.databinding.BottomSheetListBinding;
import functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

public final class SheetRootViewSelector extends LambdaBase implements Function1 {
    public static final SheetRootViewSelector INSTANCE = new SheetRootViewSelector();

    public SheetRootViewSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BottomSheetListBinding bottomSheetListBinding = (BottomSheetListBinding) obj;
        Intrinsics.checkNotNullParameter(bottomSheetListBinding, "$this$createActivityView");
        return bottomSheetListBinding.bottomSheet;
    }
}
