/*
 * One-argument callback for a Bf700RepoBase2 owner that writes a debug line naming the owner's
 * runtime class and the number it receives.
 */
package app.device.sync3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueueCommandTimerLogger extends Lambda implements Function1 {

  @Override
  public final Object invoke(Object p1) {
    // The cast fails unless the argument is a Number.
    int number = ((Number) p1).intValue();
    Bf700RepoBase2<Object> bf700RepoBase2 = this.owner;
    timber.log.Timber.Forest.d("BT Command timer " + bf700RepoBase2.getClass().getSimpleName() + ": " + number);
    return Unit.INSTANCE;

  }


    public QueueCommandTimerLogger (Bf700RepoBase2<Object> owner) {
      super(1);
      this.owner = owner;
    }

    public final Bf700RepoBase2<Object> owner;
}
