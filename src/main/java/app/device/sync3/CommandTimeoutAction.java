package app.device.sync3;

import aq.e_2;
import b1.c_2;
import gw.o_2;
import tw.j_2;

/**
 * Callback for an expired command timer: logs, then passes a Bf700NewTimerContinuation for the
 * owning repo to c_2.r.
 */
public final class CommandTimeoutAction extends j_2 implements sw.a_2 {
    @Override
    public final Object r() {
      Bf700RepoBase<Object> bf700RepoBase = this.owner;
      hy.a_2.a.a("BT CommandTimer Time is up");
      c_2.r(e_2.p(bf700RepoBase.getRepoScope()), null, null, new Bf700NewTimerContinuation(bf700RepoBase, null), 3);
      return  o_2.a;
    }


    public CommandTimeoutAction (Bf700RepoBase<Object> owner) {
      super(0);
      this.owner = owner;
    }

    public final Bf700RepoBase<Object> owner;
}
