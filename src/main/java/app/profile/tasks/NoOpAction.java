package app.profile.tasks;

import gw.o_2;

/**
 * Does nothing when run; it holds no state, so one shared INSTANCE serves every caller.
 */
public final class NoOpAction extends tw.j_2 implements sw.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object r() {
        return o_2.a;
    }
}
