package app.device.sync3;

import aq.e_2;
import b1.c_2;
import gw.o_2;
import tw.j_2;

/**
 * Repo timer expiry for a Bf700RepoBase owner. The log text matches RepoTimeoutAction, and a
 * Bf700NewRepoTimerContinuation goes to c_2.r.
 */
public final class QueueRepoTimeoutAction extends j_2 implements sw.a_2{

  @Override
  public final Object r() {
    Bf700RepoBase<Object> bf700RepoBase = this.owner;
    hy.a_2.a.a("BT Repo Time is up");
    c_2.r(e_2.p(bf700RepoBase.getRepoScope()), null, null, new Bf700NewRepoTimerContinuation(bf700RepoBase, null), 3);
    return o_2.a;

    }
    public QueueRepoTimeoutAction (Bf700RepoBase<Object> owner) {
      super(0);
      this.owner = owner;
    }
  public final Bf700RepoBase<Object> owner;
}
