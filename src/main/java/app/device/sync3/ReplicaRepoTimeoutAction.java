package app.device.sync3;

import aq.e_2;
import b1.c_2;
import gw.o_2;
import tw.j_2;

/**
 * Repo timer expiry for a Bf700RepoBase2 owner. The log text matches the other repo timeouts, and
 * an InitTimerLambda goes to c_2.r.
 */
public final class ReplicaRepoTimeoutAction extends j_2 implements sw.a_2 {


  @Override
  public final Object r() {
    Bf700RepoBase2<Object> bf700RepoBase2 = this.owner;
    hy.a_2.a.a("BT Repo Time is up");
    c_2.r(e_2.p(bf700RepoBase2.getRepoScope()), null, null, new InitTimerLambda(bf700RepoBase2, null), 3);
    return o_2.a;

    }
    public ReplicaRepoTimeoutAction (Bf700RepoBase2<Object> owner) {
      super(0);
      this.owner = owner;
    }
  public final Bf700RepoBase2<Object> owner;
}
