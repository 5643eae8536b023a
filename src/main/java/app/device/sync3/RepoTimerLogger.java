package app.device.sync3;

import gw.o_2;
import sw.l_2;
import tw.j_2;

/**
 * Per-tick repo timer log, tagged with the runtime subclass name.
 */
public final class RepoTimerLogger extends j_2 implements l_2 {
    @Override
    public final Object h(Object p1) {
        // A non-Number argument throws ClassCastException.
        int number = ((Number) p1).intValue();
        Bf600RepoBase bf600RepoBase = this.owner;
        hy.a_2.a.a("BT Repo timer " + bf600RepoBase.getClass().getSimpleName() + ": " + number);
        return o_2.a;
    }
    public RepoTimerLogger (Bf600RepoBase owner) {
      super(1);
      this.owner = owner;
    }

    public final Bf600RepoBase owner;
}
