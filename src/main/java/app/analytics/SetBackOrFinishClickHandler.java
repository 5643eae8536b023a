/*
 * Function run on a BottomSheetBinding3 that returns Unit after wiring its icon view, through
 * BackOrFinishClickListener in mode 0, to the activity's back handling. Its shape matches the
 * config step of ViewBindingInflater.inflate.
 */
package app.analytics;

import app.databinding.BottomSheetBinding3;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetBackOrFinishClickHandler extends Lambda implements Function1 {
    public final FragmentActivity activity;

    public SetBackOrFinishClickHandler(FragmentActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        BottomSheetBinding3 binding = (BottomSheetBinding3) o;

        Intrinsics.checkNotNullParameter(binding, "$this$createActivityView");

        binding.iconView.setOnClickListener(new BackOrFinishClickListener(activity, 0));

        return Unit.INSTANCE;
    }
}
