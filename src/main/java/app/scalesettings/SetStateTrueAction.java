/*
 * Zero-argument callback that writes true into the stored pin-request MutableState, so Compose
 * readers of that state are scheduled to recompose; it only ever writes true.
 */
package app.scalesettings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetStateTrueAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $pinRequestState$delegate;

    public SetStateTrueAction(MutableState<Boolean> $pinRequestState$delegate) {
        super(0);
        this.$pinRequestState$delegate = $pinRequestState$delegate;
    }

    @Override
    public final Object invoke() {
        this.$pinRequestState$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
