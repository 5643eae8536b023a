package app.bloodpressure;

import compose.MutableState;

import core.Unit;

import functions.Function0;

import jvm.Lambda;

/**
 * Only ever sets the flag to true. Nothing here resets it to false.
 */
public final class SetVisibleAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visibleState;

    public SetVisibleAction(MutableState<Boolean> visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        BloodPressurePairingScreenKt.setFlagState(visibleState,true);
        return Unit.INSTANCE;
    }
}
