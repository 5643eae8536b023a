/*
 * One-argument callback that makes a given fragment the target of a DialogFragment and returns
 * Unit. Its null check names the dialog as the receiver of a showDialog lambda.
 */
package app.pairing;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TargetFragmentAction extends Lambda implements Function1 {
    public final Fragment targetFragment;

    @Override
    public final Object invoke(Object obj) {
        DialogFragment dialog = (DialogFragment)obj;
        Intrinsics.checkNotNullParameter(dialog, "$this$showDialog");
        // getTargetRequestCode on the dialog then returns 200, which identifies this request to
        // the target; a null fragment clears the target.
        dialog.setTargetFragment(targetFragment, 200);
        return Unit.INSTANCE;
    }

    public TargetFragmentAction(Fragment fragment) {
        super(1);
        this.targetFragment = fragment;
    }
}
