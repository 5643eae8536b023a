/*
 * Zero-argument callback bound to a Bf700RepoBase owner. Each call writes a debug line, starts a
 * new coroutine in a scope derived from the owner's repo scope, and returns without waiting for
 * it.
 */
package app.device.sync3;

import app.coroutines.CoroutineScopesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback for an expired command timer: logs, then passes a Bf700NewTimerContinuation for the
 * owning repo to BuildersKt.launch.
 */
public final class CommandTimeoutAction extends Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
      Bf700RepoBase<Object> bf700RepoBase = this.owner;
      timber.log.Timber.Forest.d("BT CommandTimer Time is up");
      // An empty extra context and DEFAULT start leave dispatching to the derived scope's own
      // context.
      BuildersKt.launch(CoroutineScopesKt.childScope(bf700RepoBase.getRepoScope()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Bf700NewTimerContinuation(bf700RepoBase, null));
      return  Unit.INSTANCE;
    }


    public CommandTimeoutAction (Bf700RepoBase<Object> owner) {
      // Arity 0 matches the Function0 interface.
      super(0);
      this.owner = owner;
    }

    public final Bf700RepoBase<Object> owner;
}
