/*
 * Takes a bottom-sheet list binding, gives its header image a click listener built from the held
 * activity, and returns Unit, so it only has a side effect.
 */
package app.analytics;

import app.databinding.BottomSheetListBinding;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BannerClickBinder extends Lambda implements Function1 {
    /**
     * Set once in the constructor and handed to every listener this binder creates.
     */
    public final FragmentActivity activity;

    public BannerClickBinder(FragmentActivity fragmentActivity) {
        super(1);
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object input) {
        BottomSheetListBinding bottomSheetListBinding = (BottomSheetListBinding) input;
        Intrinsics.checkNotNullParameter(bottomSheetListBinding, "$this$createActivityView");
        // Each call installs a new listener that replaces any earlier one on the header image.
        bottomSheetListBinding.headerImage.setOnClickListener(new ActivityFinisherClickListener(this.activity, 1));
        return Unit.INSTANCE;
    }
}
