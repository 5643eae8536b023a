package app.profile.tasks;

import gw.o_2;

/**
 * Does nothing when run; onCancelClicked passes it to deleteProfile as the failure callback.
 */
public final class NoOpCallback extends tw.j_2 implements sw.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object r() {
        return o_2.a;
    }
}
