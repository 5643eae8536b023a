package app.device.settings;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the given fragment the target of the scale removal dialog, which reports the choice to it.
 */
public final class ChartSpecSetter extends Lambda implements Function1 {
    public final Fragment targetFragment;

    public ChartSpecSetter(Fragment fragment) {
        super(1);
        this.targetFragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogFragment dialog = (DialogFragment) obj;
        Intrinsics.checkNotNullParameter(dialog, "$this$showDialog");
        dialog.setTargetFragment(this.targetFragment, 200);
        return Unit.INSTANCE;
    }
}
