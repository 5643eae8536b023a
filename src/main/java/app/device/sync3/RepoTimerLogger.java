/*
 * One-argument callback that writes a repo timer debug line with the Bf600RepoBase owner's runtime
 * class name and the number passed in.
 */
package app.device.sync3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RepoTimerLogger extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        // Arguments that are not a Number fail this cast.
        int number = ((Number) p1).intValue();
        Bf600RepoBase bf600RepoBase = this.owner;
        timber.log.Timber.Forest.d("BT Repo timer " + bf600RepoBase.getClass().getSimpleName() + ": " + number);
        return Unit.INSTANCE;
    }
    public RepoTimerLogger (Bf600RepoBase owner) {
      super(1);
      this.owner = owner;
    }

    public final Bf600RepoBase owner;
}
