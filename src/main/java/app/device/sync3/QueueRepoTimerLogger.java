package app.device.sync3;

import gw.o_2;
import sw.l_2;
import tw.j_2;

/**
 * Logs each repo timer tick with the owner's runtime class name.
 */
public final class QueueRepoTimerLogger extends j_2 implements l_2 {

  @Override
  public final Object h(Object p1) {
    // Non-Number input throws ClassCastException.
    int number = ((Number) p1).intValue();
    Bf700RepoBase<Object> bf700RepoBase = this.owner;
    hy.a_2.a.a("BT Repo timer " + bf700RepoBase.getClass().getSimpleName() + ": " + number);
        return o_2.a;

    }
    public QueueRepoTimerLogger (Bf700RepoBase<Object> owner) {
      super(1);
      this.owner = owner;
    }
  public final Bf700RepoBase<Object> owner;
}
