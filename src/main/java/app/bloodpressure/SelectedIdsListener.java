package app.bloodpressure;

import compose.MutableState;

import core.Unit;

import functions.Function1;

import java.util.HashSet;
import java.util.Set;

import jvm.Lambda;

import runtime.Intrinsics;

/**
 * Writes each received set into the selection state. The argument must be a HashSet, and null
 * fails the check.
 */
public final class SelectedIdsListener extends Lambda implements Function1 {
    public final MutableState<Set<Integer>> selectedIdsState;

    public SelectedIdsListener(MutableState<Set<Integer>> selectedIdsState) {
        super(1);
        this.selectedIdsState = selectedIdsState;
    }

    @Override
    public Object invoke(Object p1) {
        HashSet it = (HashSet) p1;
        Intrinsics.checkNotNullParameter(it,"it");
        selectedIdsState.setValue(it);
        return Unit.INSTANCE;

    }
}
