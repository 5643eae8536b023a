/*
 * Callback that sets the captured Boolean state to true; calling it again leaves the value true,
 * and nothing here sets it back to false.
 */
package app.bloodpressure;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetVisibleAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visibleState;

    public SetVisibleAction(MutableState<Boolean> visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        visibleState.setValue(true);
        return Unit.INSTANCE;
    }
}
