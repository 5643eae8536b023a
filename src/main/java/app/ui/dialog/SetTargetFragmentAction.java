/*
 * A one-argument function that marks a dialog fragment as reporting to a given target fragment.
 */
package app.ui.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SetTargetFragmentAction extends Lambda implements Function1 {

    public final Fragment targetFragment;

    public SetTargetFragmentAction(Fragment fragment) {
        super(1);
        this.targetFragment = fragment;
    }

    @Override // sw.Function1
    public final Object invoke(Object v) {
        // The argument must be a DialogFragment, or the cast throws ClassCastException.
        Fragment dialogFragment = (DialogFragment) v;
        Intrinsics.checkNotNullParameter(dialogFragment, "$this$showDialog");
        // Request code 1 is fixed, so each dialog set up this way reports to its target with the
        // same code.
        dialogFragment.setTargetFragment(this.targetFragment, 1);
        return Unit.INSTANCE;
    }
}
