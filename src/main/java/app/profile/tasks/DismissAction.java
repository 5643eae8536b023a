package app.profile.tasks;

import gw.o_2;

/**
 * Does nothing when run; it holds no state, so one shared INSTANCE serves every caller.
 */
public final class DismissAction extends tw.j_2 implements sw.a_2 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(0);
    }

    @Override
    public final Object r() {
        return o_2.a;
    }
}
