/*
 * Takes a list bottom-sheet binding, makes its close icon run a BackOrFinishClickListener built
 * from the held activity, and returns Unit.
 */
package app.analytics;

import app.databinding.ListBottomSheetBinding;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickBinder extends Lambda implements Function1 {
    /**
     * Set once in the constructor and passed to every listener created by invoke.
     */
    public final FragmentActivity activity;

    public ButtonClickBinder(FragmentActivity fragmentActivity) {
        super(1);
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object it) {
        ListBottomSheetBinding listBottomSheetBinding = (ListBottomSheetBinding) it;
        Intrinsics.checkNotNullParameter(listBottomSheetBinding, "$this$createActivityView");
        // Each call replaces the close icon's current listener with a new one.
        listBottomSheetBinding.closeIcon.setOnClickListener(new BackOrFinishClickListener(this.activity, 1));
        return Unit.INSTANCE;
    }
}
