/*
 * Callback that sets the given Boolean state to true on each call. Calling it when the state is
 * already true writes the same value again.
 */
package app.scale.ui;

import androidx.compose.runtime.MutableState;

public final class SetTrueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MutableState<Boolean> state;

    public SetTrueAction(MutableState<Boolean> state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

}
