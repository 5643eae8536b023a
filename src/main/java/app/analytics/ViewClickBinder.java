/*
 * Takes a BottomSheetBinding4, makes its imageView run a FinishActivityClickListener built from
 * the held activity, and returns Unit for side effect only.
 */
package app.analytics;

import app.databinding.BottomSheetBinding4;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickBinder extends Lambda implements Function1 {
    /**
     * Set once in the constructor and passed to each listener that invoke creates.
     */
    public final FragmentActivity activity;

    public ViewClickBinder(FragmentActivity fragmentActivity) {
        super(1);
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object input) {
        BottomSheetBinding4 bottomSheetBinding4 = (BottomSheetBinding4) input;
        Intrinsics.checkNotNullParameter(bottomSheetBinding4, "$this$createActivityView");
        // Each call replaces the image view's current click listener.
        bottomSheetBinding4.imageView.setOnClickListener(new FinishActivityClickListener(this.activity, 1));
        return Unit.INSTANCE;
    }
}
