/*
 * Does-nothing callback on a FragmentManager: it checks that the argument is a non-null
 * FragmentManager and returns Unit.
 */
package app.analytics;

import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreFragmentManagerAction extends Lambda implements Function1 {
    public static final IgnoreFragmentManagerAction INSTANCE = new IgnoreFragmentManagerAction();

    public IgnoreFragmentManagerAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        // The cast rejects other types and the check rejects null; nothing else is done.
        Intrinsics.checkNotNullParameter((FragmentManager) input, "$this$null");
        return Unit.INSTANCE;
    }
}
