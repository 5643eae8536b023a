/*
 * Function that, given a DialogFragment, sets its target to the fragment captured on construction.
 */
package app.auth.ui;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class TargetFragmentSetter extends Lambda implements Function1 {
    public final Fragment targetFragment;

    public TargetFragmentSetter(Fragment fragment) {
        super(1);
        this.targetFragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        Fragment fragment = (DialogFragment) receiver;
        Intrinsics.checkNotNullParameter(fragment, "$this$showDialog");
        // The receiver cast demands a DialogFragment; afterwards the dialog's getTargetFragment
        // returns the captured fragment and getTargetRequestCode returns 100.
        fragment.setTargetFragment(this.targetFragment, 100);
        return Unit.INSTANCE;
    }
}
