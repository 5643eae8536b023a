package app.device.sync3;

import aq.e_2;
import b1.c_2;
import gw.o_2;
import tw.j_2;

/**
 * Callback for an expired repo timer: logs, then passes a Bf600TimerContinuation for the owning
 * repo to c_2.r.
 */
public final class RepoTimeoutAction extends j_2 implements sw.a_2 {
    @Override
    public final Object r() {
        Bf600RepoBase bf600RepoBase = this.owner;
        hy.a_2.a.a("BT Repo Time is up");
        c_2.r(e_2.p(bf600RepoBase.getRepoScope()), null, null, new Bf600TimerContinuation(bf600RepoBase, null), 3);
        return o_2.a;
    }
    public RepoTimeoutAction (Bf600RepoBase owner) {
      super(0);
      this.owner = owner;
    }

    public final Bf600RepoBase owner;
}
