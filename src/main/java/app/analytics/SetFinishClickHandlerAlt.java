/*
 * Function run on a BottomSheetBinding2 that wires its icon view to finish the activity through
 * FinishActivityClickListener with mode 0, then returns Unit. The activity is captured at
 * construction, so the click closes that instance.
 */
package app.analytics;

import app.databinding.BottomSheetBinding2;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFinishClickHandlerAlt extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public SetFinishClickHandlerAlt(FragmentActivity fragmentActivity) {
        super(1);

        activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object o) {
        BottomSheetBinding2 binding = (BottomSheetBinding2) o;

        Intrinsics.checkNotNullParameter(binding, "$this$createActivityView");

        binding.iconView.setOnClickListener(new FinishActivityClickListener(activity, 0));

        return Unit.INSTANCE;
    }
}
