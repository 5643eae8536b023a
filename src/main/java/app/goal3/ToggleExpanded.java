/*
 * Action that flips the shared expanded state each time it runs, turning false into true and true
 * into false. Writing the state recomposes whatever reads it.
 */
package app.goal3;

import androidx.compose.runtime.MutableState;

/** Flips the expanded state of the description. */
public final class ToggleExpanded extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MutableState<Boolean> expanded;

    @Override
    public final Object invoke() {
        MutableState<Boolean> state = expanded;
        // One read and one write of the same state: two calls in a row toggle twice and return the
        // flag to its starting value.
        state.setValue(!state.getValue().booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    public ToggleExpanded(MutableState<Boolean> expanded) {
        super(0);
        this.expanded = expanded;
    }
}
