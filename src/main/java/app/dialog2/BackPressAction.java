/*
 * Zero-argument callback that calls the host activity's onBackPressed, skips the call when the
 * fragment is detached, and always returns Unit; createContentView builds it when not in
 * integration mode.
 */
package app.dialog2;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackPressAction extends Lambda implements Function0 {
    public final FenriRiaListFragment fragment;

    public BackPressAction(FenriRiaListFragment fenriRiaListFragment) {
        super(0);
        this.fragment = fenriRiaListFragment;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
