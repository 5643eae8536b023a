package scopes;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The dashboard presenter's task scope: onStop ends the tasks running in it (the scope's job is
 * kept, so the scope takes new tasks), and refresh launches into it again.
 */
public final class RealmCloser {
    private RealmCloser() {
    }

    /** Cancels the tasks running in the scope; the scope stays usable. */
    public static void cancelScope(CoroutineScope scope) {
        JobKt.cancelChildren(scope.getCoroutineContext(), (java.util.concurrent.CancellationException) null);
    }

    /**
     * The scope to launch into: the given one while its job is active, else a new scope on the
     * same dispatcher with a new job.
     */
    public static CoroutineScope ensureScope(CoroutineScope scope) {
        if (CoroutineScopeKt.isActive(scope)) {
            return scope;
        }
        return CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext().minusKey(Job.Key).plus(JobKt.Job(null)));
    }
}
