package app.profile.tasks;

import gw.o_2;

/**
 * Does nothing when run; it holds no state, so one shared INSTANCE serves every caller.
 */
public final class ResetFormAction extends tw.j_2 implements sw.a_2 {
    public static final ResetFormAction INSTANCE = new ResetFormAction();

    public ResetFormAction() {
        super(0);
    }

    @Override
    public final Object r() {
        return o_2.a;
    }
}
