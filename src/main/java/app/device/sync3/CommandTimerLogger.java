/*
 * One-argument callback that logs the owner's runtime class name together with the number it
 * receives.
 */
package app.device.sync3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CommandTimerLogger extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Number; anything else fails this cast.
        int number = ((Number) p1).intValue();
        Bf700RepoBase<Object> bf700RepoBase = this.owner;
        timber.log.Timber.Forest.d("BT Command timer " + bf700RepoBase.getClass().getSimpleName() + ": " + number);
        return Unit.INSTANCE;
    }


    public CommandTimerLogger (Bf700RepoBase<Object> owner) {
      super(1);
      this.owner = owner;
    }

    public final Bf700RepoBase<Object> owner;
}
