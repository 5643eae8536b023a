/*
 * Function run on a BottomSheetBinding6 that wires its close icon to finish the activity through
 * ActivityFinisherClickListener with mode 0, then returns Unit. Each call creates a new listener,
 * replacing any earlier one on that icon.
 */
package app.analytics;

import app.databinding.BottomSheetBinding6;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFinishClickHandler extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public SetFinishClickHandler(FragmentActivity fragmentActivity) {
        super(1);

        activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object o) {
        BottomSheetBinding6 binding = (BottomSheetBinding6) o;

        Intrinsics.checkNotNullParameter(binding, "$this$createActivityView");

        binding.closeIcon.setOnClickListener(new ActivityFinisherClickListener(activity, 0));

        return Unit.INSTANCE;
    }
}
