package app.goal3;

import g0.v0_2;

/** Flips the expanded state of the description. */
public final class ToggleExpanded extends tw.j_2 implements sw.a_2 {
    public final v0_2<Boolean> expanded;

    @Override
    public final Object r() {
        v0_2<Boolean> state = expanded;
        // Each call flips the value, so two calls in a row restore the original state.
        state.setValue(!state.getValue().booleanValue());
        return gw.o_2.a;
    }

    public ToggleExpanded(v0_2<Boolean> expanded) {
        super(0);
        this.expanded = expanded;
    }
}
